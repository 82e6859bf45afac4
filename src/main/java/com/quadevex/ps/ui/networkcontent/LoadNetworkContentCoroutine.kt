/*
 * Loads the whole list for the screen within 30 seconds and sorts it if a sort key is set. It then
 * publishes the result to _result and its ContentItem subset to _items. _loading stays true for
 * the call and is reset in finally. _error is cleared first and set on timeout, empty result or
 * exception, each of which also empties _result.
 */
package com.quadevex.ps.ui.networkcontent

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.SortCatalog

internal suspend fun loadNetworkContent(viewModel: NetworkContentViewModel) {
    viewModel._loading.value = true
    viewModel._error.value = null

    try {
        // withTimeoutOrNull gives null once 30000 ms pass, so a null here is treated as a timeout.
        val result = withTimeoutOrNull(30000L) { LoadListsLambda(viewModel) }
        if (result == null) {
            Log.w("NetworkContentVM", "Network content loading timed out after 30000ms")
            viewModel._error.value = "Loading timed out. Tap to retry."
            viewModel._result.value = emptyList<ContentItem>()
            return
        }
        if (result.isEmpty()) {
            viewModel._error.value = "No content found"
            viewModel._result.value = emptyList<ContentItem>()
            return
        }
        val finalResult = when (val sortBy = viewModel.sortBy) {
            null -> result
            else -> {
                // A sort key without a direction sorts ascending.
                val sortHow = viewModel.sortHow ?: "asc"
                SortCatalog.sortItems(sortBy, sortHow, result)
            }
        }

        viewModel._result.value = finalResult
        // Only ContentItem entries reach _items; other entries stay in _result.
        viewModel._items.value = finalResult.filterIsInstance<ContentItem>()
        viewModel._error.value = null
    } catch (ce: CancellationException) {
        // Rethrown so cancelling the caller's scope is not shown as a load error.
        throw ce
    } catch (t: Exception) {
        Log.e("NetworkContentVM", "Error loading network content", t)
        viewModel._error.value = t.message ?: "Unable to load content"
        viewModel._result.value = emptyList<ContentItem>()
    } finally {
        viewModel._loading.value = false
    }
}
