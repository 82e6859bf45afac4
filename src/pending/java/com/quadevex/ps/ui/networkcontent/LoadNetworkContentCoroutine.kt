package com.quadevex.ps.ui.networkcontent

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadNetworkContent(viewModel: NetworkContentViewModel) {
    viewModel.isLoading.value = true
    viewModel.errorMessage.value = null

    try {
        // On timeout this yields null instead of throwing, so the timeout is handled as its own
        // case.
        val result = withTimeoutOrNull(30000L) { loadLists(viewModel) }
        if (result == null) {
            Log.w("NetworkContentVM", "Network content loading timed out after 30000ms")
            viewModel.errorMessage.value = "Loading timed out. Tap to retry."
            viewModel.results.value = emptyList()
            return
        }
        if (result.isEmpty()) {
            viewModel.errorMessage.value = "No content found"
            viewModel.results.value = emptyList()
            return
        }
        val finalResult = when (val sortBy = viewModel.sortBy) {
            null -> result
            else -> {
                val sortHow = viewModel.sortHow ?: "asc"
                SortCatalog.sortItems(sortBy, sortHow, result)
            }
        }

        viewModel.results.value = finalResult
        viewModel.items.value = finalResult.toMutableList()
        viewModel.errorMessage.value = null
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Exception) {
        Log.e("NetworkContentVM", "Error loading network content", t)
        viewModel.errorMessage.value = t.message ?: "Unable to load content"
        viewModel.results.value = emptyList()
    } finally {
        // Runs on every path, including the early returns and cancellation.
        viewModel.isLoading.value = false
    }
}
