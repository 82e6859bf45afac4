/*
 * Looks up richer data for one show or movie under a shared semaphore and publishes the updated
 * list.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.sync.Semaphore

internal class EnrichItemJob(
    private val item: ContentItem,
    private val itemSemaphore: Semaphore,
    private val viewModel: GridViewModel,
    private val results: ArrayList<ContentItem>,
    private val index: Int
) {
    suspend fun run() {
        // Checked before acquiring, so skipped items never hold a permit.
        if (item.tmdbId <= 0 || !item.isContent) return
        itemSemaphore.acquire()
        try {
            // A year of "2001" is passed as 2001; a missing or non-numeric year is passed as null.
            val enriched = when (item.itemType) {
                ContentItem.ItemType.TV_SHOW -> viewModel.lookupShow(
                    item.tmdbId, item.title, item.year?.toIntOrNull()
                )
                ContentItem.ItemType.MOVIE -> viewModel.lookupMovie(
                    item.tmdbId, item.title, item.year?.toIntOrNull()
                )
                else -> null
            }
            if (enriched != null) {
                // The write and the copy share one lock, so each published snapshot is consistent
                // and later writes cannot change it.
                val snapshot = synchronized(results) {
                    results[index] = enriched
                    results.toList()
                }
                viewModel._enrichedItems.value = snapshot
            }
        } finally {
            itemSemaphore.release()
        }
    }
}
