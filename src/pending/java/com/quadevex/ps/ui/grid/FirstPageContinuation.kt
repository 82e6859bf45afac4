/*
 * Keeps what GridViewModel.loadRowPage() needs to resume: a label, the last result and a saved
 * view model; invokeSuspend stores the result and re-enters the method with itself.
 */
package com.quadevex.ps.ui.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.loadRowPage().
private class FirstPageContinuation(private val viewModel: GridViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledViewModel: GridViewModel? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        // Passes page 0 on every resumption.
        return viewModel.loadRowPage(0, this)
    }
}
