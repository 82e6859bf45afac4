/*
 * Enriches one item while holding a permit from the limiter, stores the result in its own slot of
 * a shared list, and publishes a copy of that list.
 */
package com.quadevex.ps.ui.rowitems

import com.quadevex.ps.data.model.ContentItem
import unnamed.RangeAware

internal class ItemLoader(
    private val limiter: RangeAware,
    private val viewModel: RowItemsViewModel,
    private val item: ContentItem,
    private val list: ArrayList<ContentItem?>,
    private val index: Int,
) {
    suspend fun load() {
        limiter.acquire()
        try {
            viewModel.enrichItem(item)?.let { enriched ->
                val snapshot = synchronized(list) {
                    list[index] = enriched
                    list.toList()
                }
                viewModel.items.value = snapshot
            }
        } finally {
            limiter.release()
        }
    }
}
