/*
 * Runs the first load of a list for TraktListViewModel: it raises the loading flag, clears the
 * error, calls prepareLoad, then fetches with a 60-second limit. The result is written into items,
 * allItems, error and hasMore, and the loading flag is cleared in every outcome.
 */
package com.quadevex.ps.ui.traktlist

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadListWithTimeout(viewModel: TraktListViewModel) {
    viewModel.loading.value = true
    viewModel.error.value = null

    try {
        viewModel.prepareLoad()
        // withTimeoutOrNull returns null when the 60000 ms limit passes, so a timeout lands in the
        // first branch instead of throwing.
        val loadedItems = withTimeoutOrNull(60000L) {
            fetchTraktListLambda(viewModel)
        }
        when {
            loadedItems == null -> {
                Log.w(
                    "TraktListViewModel",
                    "List loading timed out after 60000ms",
                )
                viewModel.error.value = "Loading timed out. Tap to retry."
                viewModel.items.value = emptyList()
                viewModel.hasMore.value = false
            }

            loadedItems.isEmpty() -> {
                viewModel.error.value = "No content found"
                viewModel.items.value = emptyList()
                viewModel.hasMore.value = false
            }

            else -> {
                viewModel.items.value = loadedItems.toMutableList()
                viewModel.allItems.value = loadedItems.toMutableList()
                viewModel.error.value = null
                viewModel.hasMore.value = viewModel.canLoadMore
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the surrounding coroutine still ends instead of being
        // reported as a load error.
        throw e
    } catch (e: Exception) {
        Log.e("TraktListViewModel", "Failed to load Trakt list", e)
        viewModel.error.value = e.message ?: "Unable to load Trakt list"
        viewModel.items.value = emptyList()
    } finally {
        // Runs after success, timeout, error and cancellation alike, so the loading flag never
        // stays set.
        viewModel.loading.value = false
    }
}
