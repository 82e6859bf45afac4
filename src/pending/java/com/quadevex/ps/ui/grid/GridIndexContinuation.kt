/*
 * Keeps what GridViewModel.loadMoreMyTraktHistory() needs to resume: a label, the last result, an
 * Int named spilledList and a saved view model; invokeSuspend stores the result and re-enters the
 * method with itself.
 */
package com.quadevex.ps.ui.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.loadMoreMyTraktHistory().
private class GridIndexContinuation(
    private val viewModel: GridViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledList: Int = 0
    var spilledViewModel: GridViewModel? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.loadMoreMyTraktHistory(this)
    }
}
