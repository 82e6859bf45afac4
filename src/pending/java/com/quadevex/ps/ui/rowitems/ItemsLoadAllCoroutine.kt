/*
 * Starts one ItemLoader per source item in parallel, each writing into the results slot that
 * matches its index, and returns when all have finished.
 */
package com.quadevex.ps.ui.rowitems

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.RangeAware

private class ItemsLoadAllCoroutine(
    private val sourceItems: List<ContentItem>,
    private val limiter: RangeAware,
    private val viewModel: RowItemsViewModel,
    private val results: ArrayList<ContentItem?>,
) {
    /**
     * results needs at least as many slots as sourceItems, because loaders assign by index. Under
     * coroutineScope, one failing load cancels the rest.
     */
    suspend fun run(): List<Unit> = coroutineScope {
        sourceItems.mapIndexed { index, item ->
            async {
                ItemLoader(limiter, viewModel, item, results, index).load()
            }
        }.awaitAll()
    }
}
