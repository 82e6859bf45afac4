/*
 * Keeps what GridViewModel.loadGridState() needs to resume: a label, the last result, an untyped
 * spilledList and a saved view model; invokeSuspend stores the result and re-enters the method
 * with itself.
 */
package com.quadevex.ps.ui.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.loadGridState().
private class GridStateContinuation(
    private val viewModel: GridViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledList: Any? = null
    var spilledViewModel: GridViewModel? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.loadGridState(this)
    }
}
