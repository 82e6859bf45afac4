/*
 * Fetches the next page from up to two list sources held on the view model, tags each item with
 * its source (true for the first, false for the second), turns the batch into list items through
 * ListItemsLoader and appends them to _items. Page numbers and has-more flags live on the view
 * model and are advanced here. isFetching is cleared in finally on every exit, so the next fetch
 * can start. Errors are logged and swallowed.
 */
package com.quadevex.ps.ui.networkcontent

import android.util.Log
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.coroutineScope

internal suspend fun loadMoreContent(viewModel: NetworkContentViewModel) {
    try {
        val listData = mutableListOf<Pair<TraktListItem, Boolean>>()
        var hasNewItems = false

        if (viewModel.moviesHasMore) {
            val primaryType = viewModel.listUser
            val primaryValue = viewModel.listSlug
            if (primaryType != null && primaryValue != null) {
                val page = viewModel.moviesPage
                val response = viewModel.loadMoviesPage(primaryType, primaryValue, page)
                // A page shorter than 20 items is taken as the last one for this source; a failed
                // page (null) is not, so a later scroll asks for it again.
                if (response != null && response.size < 20) viewModel.moviesHasMore = false
                if (!response.isNullOrEmpty()) {
                    hasNewItems = true
                    // The page advances only when items arrived, so an empty or failed page is
                    // requested again at the same number.
                    viewModel.moviesPage++
                    listData.addAll(response.map { Pair(it, true) })
                }
            }
        }

        if (viewModel.showsHasMore) {
            val secondaryType = viewModel.altListUser
            val secondaryValue = viewModel.altListSlug
            if (secondaryType != null && secondaryValue != null) {
                val page = viewModel.showsPage
                val response = viewModel.loadShowsPage(secondaryType, secondaryValue, page)
                // Same 20-item end rule as the first source.
                if (response != null && response.size < 20) viewModel.showsHasMore = false
                if (!response.isNullOrEmpty()) {
                    hasNewItems = true
                    viewModel.showsPage++
                    listData.addAll(response.map { Pair(it, false) })
                }
            }
        }

        // With nothing new from either source, _items stays untouched.
        if (!hasNewItems) {
            return
        }

        // coroutineScope returns only after all child work started in this scope has finished.
        val listItems = coroutineScope {
            ListItemsLoader(this, listData, viewModel)
        }

        val listCurrent = viewModel._items.value ?: emptyList()
        // The next page follows the current results, where the row's end asked for it.
        val combinedList = listCurrent + listItems
        viewModel._items.value = combinedList
    } catch (e: Exception) {
        Log.e("NetworkContentVM", "Error loading more content", e)
    } finally {
        viewModel.isFetching = false
    }
}
