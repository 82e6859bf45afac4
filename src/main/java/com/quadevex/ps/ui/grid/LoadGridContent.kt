/*
 * Runs the first page load of the grid. It resets the paging state, fetches items with
 * loadGridItems under a 30-second timeout, and publishes them through buildContentItems. It then
 * decides whether more pages exist from the source type, the Trakt flags or the item count.
 * isLoading is cleared in finally on every exit.
 */
package com.quadevex.ps.ui.grid

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/** Loads grid items from the specified source type. */
internal suspend fun GridViewModel.loadGridContent() {
    isLoading.value = true
    error.value = null
    page = 1
    traktPage = 1
    hasMore.value = true
    // -1 means no raw API count was recorded, so the size check below falls back to loaded.size.
    rawApiCount = -1

    try {
        // On timeout this yields null instead of throwing, which the check below turns into a
        // retry message.
        val loaded = withTimeoutOrNull(30_000L) {
            loadGridItems()
        }
        if (loaded == null) {
            Log.w("GridViewModel", "Grid loading timed out after 30000ms")
            error.value = "Loading timed out. Tap to retry."
            items.value = emptyList()
            return
        }

        if (loaded.isEmpty()) {
            error.value = "No content found"
            items.value = emptyList()
            hasMore.value = false
            return
        }

        val contentList = buildContentItems(loaded)
        items.value = contentList
        error.value = null

        android.util.Log.w("GridViewModel", "load() initial: sourceType=$sourceType, rowType=$rowType, items=${loaded.size}, rawApiCount=$rawApiCount")
        if (sourceType == "row_content" && rowType in GridViewModel.nonPaginatableRows) {
            hasMore.value = false
            android.util.Log.w("GridViewModel", "load() hasMorePages=false (non-paginatable)")
        } else if (sourceType == "trakt_list") {
            hasMore.value = traktHasMore
        } else if (sourceType == "my_trakt") {
            hasMore.value = myTraktHasMore
        } else if (sourceType == "row_items" && rowType in GridViewModel.paginatableRows) {
            android.util.Log.w("GridViewModel", "load() hasMorePages=true (paginatable row_items, skipping size check)")
        } else {
            // For row sources the raw API count is used, since the kept items can be fewer. For
            // example, 50 raw but 42 kept still counts as a full page.
            val effectiveCount = if (rawApiCount >= 0 && sourceType in listOf("row_content", "row_items")) {
                rawApiCount
            } else {
                loaded.size
            }
            android.util.Log.w("GridViewModel", "load() effectiveCount=$effectiveCount vs PAGE_SIZE=50 → hasMore=${effectiveCount >= 50}")
            // Only a short page ends paging; otherwise hasMore stays true from the reset.
            if (effectiveCount < GridViewModel.PAGE_SIZE) {
                hasMore.value = false
            }
        }
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not shown as a load error.
        throw exception
    } catch (exception: Exception) {
        Log.e("GridViewModel", "Failed to load grid content", exception)
        error.value = exception.message ?: "Unable to load content"
        items.value = emptyList()
    } finally {
        isLoading.value = false
    }
}
