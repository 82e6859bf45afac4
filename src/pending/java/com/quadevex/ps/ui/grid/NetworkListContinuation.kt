/*
 * Keeps what GridViewModel.loadNetworkContent() needs to resume: a label, the last result, a saved
 * ContentItem list and a saved view model.
 */
package com.quadevex.ps.ui.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.loadNetworkContent().
private class NetworkListContinuation(
    private val viewModel: GridViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledList: List<com.quadevex.ps.data.model.ContentItem>?? = null
    var spilledViewModel: GridViewModel? = null
    /**
     * Stores the result, sets the sign bit of label and re-enters loadNetworkContent with this
     * object.
     */
    override fun invokeSuspend(result: Any?): Any?  { this.result = result; label = label or Integer.MIN_VALUE; return viewModel.loadNetworkContent(this) }
}
