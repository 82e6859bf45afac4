/*
 * Keeps what GridViewModel.updateState() needs to resume: a label, the last result and a saved
 * view model; invokeSuspend stores the result and re-enters the method.
 */
package com.quadevex.ps.ui.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.updateState().
private class UpdateContinuation(
    private val viewModel: GridViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledViewModel: GridViewModel? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The lower bits of label are kept; only the sign bit is set.
        label = label or Integer.MIN_VALUE
        return viewModel.updateState(this)
    }
}
