/*
 * Keeps what GridViewModel.loadGridList() needs to resume: a label, the last result, a saved
 * ContentItem list and a saved view model.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of GridViewModel.loadGridList().
private class GridListContinuation(
    private val viewModel: GridViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var spilledList: List<ContentItem>? = null
    var spilledViewModel: GridViewModel? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, then re-enters loadGridList
        // with this object.
        label = label or Int.MIN_VALUE
        return viewModel.loadGridList(this)
    }
}
