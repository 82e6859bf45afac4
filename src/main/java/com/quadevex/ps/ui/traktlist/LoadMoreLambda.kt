/*
 * Appends the next page of the list to items; the isLoadingMore field and the loadingMore state
 * stay set for the whole call, and pageNumber advances only when a non-empty page arrives.
 */
package com.quadevex.ps.ui.traktlist

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadMoreLambda(viewModel: TraktListViewModel) {
    viewModel.isLoadingMore = true
    viewModel.loadingMore.value = true

    try {
        val nextPage = viewModel.pageNumber + 1
        val newItems = withTimeoutOrNull(60000L) {
            fetchPageLambda(viewModel, nextPage)
        }
        // A timeout (null) or an empty page leaves pageNumber unchanged, so the next call asks for
        // the same page again; at pageNumber 2 it retries page 3.
        if (newItems != null && newItems.isNotEmpty()) {
            viewModel.pageNumber = nextPage
            val currentItems = viewModel.items.value.orEmpty()
            val updated = currentItems + newItems
            viewModel.items.value = updated
            newItems.size
            updated.size
        }
        viewModel.hasMore.value = viewModel.canLoadMore
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("TraktListViewModel", "Failed to load more items", e)
    } finally {
        viewModel.isLoadingMore = false
        viewModel.loadingMore.value = false
    }
}
