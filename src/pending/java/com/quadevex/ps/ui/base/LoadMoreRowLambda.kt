/*
 * Extends one row with its next pages, reading the row under loadMutex and fetching pages of 20
 * outside it. Each page is filtered against keys already in the row and passed through
 * filterWatched. Results are committed back under the lock, and a RowAppendEvent is published so
 * the UI can append the new items. The row's isLoading flag stops a second call from starting
 * while one is in flight.
 */
package com.quadevex.ps.ui.base

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.sync.withLock

/**
 * Loads the next page for the given row and appends new items. Keeps fetching further pages
 * (at most 5 more) until a page's worth of unseen items is found or the source has no more.
 */
internal suspend fun BaseContentViewModel.loadMoreRow(rowIndex: Int) {
    val row = loadMutex.withLock {
        // rowIndex indexes emptyRowIndices, which maps it to a position in rows; an unknown index
        // returns without loading anything.
        val actualRowIndex = emptyRowIndices.getOrNull(rowIndex) ?: return
        rows.getOrNull(actualRowIndex)
    }
    if (row == null || row.isLoading || !row.hasMore) return

    val visibleCap = row.visibleItemsCap
    // A null or non-positive cap means no limit. Placeholders do not count toward the cap: with a
    // cap of 40 and 40 real items, nothing is fetched.
    if (visibleCap != null && visibleCap > 0) {
        val realCount = row.items.toList().count { !it.isPlaceholder() }
        if (realCount >= visibleCap) return
    }

    try {
        row.isLoading = true
        val accumulatedItems = mutableListOf<ContentItem>()
        var lastPageHadMore = true
        var pageToFetch = row.currentPage + 1
        // This counts only extra pages, so one call makes at most 6 requests: the first page plus
        // 5 more.
        var pagesAttempted = 0
        val sort = SortCatalog.resolveSort(row.category, row.sortBy, row.sortHow, row.dataSourceUrl)

        var result = contentLoader.loadPage(
            category = row.category,
            contentType = row.contentType,
            page = pageToFetch,
            forceRefresh = false,
            dataSourceUrl = row.dataSourceUrl,
            sortBy = sort?.sortBy,
            sortHow = sort?.sortHow,
            limit = 20
        )

        while (true) {
            if (result.items.isEmpty()) {
                lastPageHadMore = false
                break
            }

            val pageSize = row.pageSize
            // Content items are keyed by tmdbId and other items by id, so the same title arriving
            // on a later page is dropped.
            val existingKeys = row.items.map { if (it.isContent()) it.tmdbId else it.id }.toSet()
            val newItems = result.items.filter { (if (it.isContent()) it.tmdbId else it.id) !in existingKeys }
            val newVisible = filterWatched(row.category, newItems)
            accumulatedItems += newVisible

            // For example, with a pageSize of 20 and a total of 12, more is taken to be
            // unavailable and the loop ends after this page.
            lastPageHadMore = result.total >= pageSize

            // Stop if we have enough items, fetched all content or already tried 5 extra pages
            if (accumulatedItems.size >= pageSize || !lastPageHadMore || pagesAttempted >= 5) break

            pageToFetch++
            pagesAttempted++
            result = contentLoader.loadPage(
                category = row.category,
                contentType = row.contentType,
                page = pageToFetch,
                forceRefresh = false,
                dataSourceUrl = row.dataSourceUrl,
                sortBy = sort?.sortBy,
                sortHow = sort?.sortHow,
                limit = 20
            )
        }

        loadMutex.withLock {
            if (accumulatedItems.isNotEmpty()) {
                row.items.addAll(accumulatedItems)
                // currentPage becomes the last page fetched, so the next call continues after it.
                row.currentPage = pageToFetch
                row.hasMore = lastPageHadMore
                rebuildRows()
                // The position is looked up again after rebuildRows rather than reusing rowIndex.
                // If the row is not among emptyRowIndices, no append event is sent.
                val finalRowIndex = rows.indexOf(row)
                val emptyIndex = emptyRowIndices.indexOf(finalRowIndex)
                if (emptyIndex >= 0) {
                    mutableLoading.value = RowAppendEvent(emptyIndex, accumulatedItems)
                }
            } else if (!lastPageHadMore) {
                row.hasMore = false
            } else {
                Log.w("BaseContentViewModel", "Page $pageToFetch returned no usable items for row ${row.title}")
                row.hasMore = false
            }
        }
        row.isLoading = false
    } catch (e: Exception) {
        mutableErrorMessage.value = "Failed to load more: ${e.message}"
        // isLoading is reset on failure as well, so a failed load does not block later attempts on
        // this row.
        row.isLoading = false
    }
}
