package com.quadevex.ps.ui.networkcontent

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.coroutineScope

/** Loads the first page of the movie and show lists and resolves their items. */
internal suspend fun LoadListsLambda(viewModel: NetworkContentViewModel): List<ContentItem> {
    val allListItems = mutableListOf<Pair<TraktListItem, Boolean>>()

    val moviesName = viewModel.listSlug
    val moviesOwner = viewModel.listUser
    // A list is skipped unless both its name and owner are set.
    if (moviesName != null && moviesOwner != null) {
        val movieItems = viewModel.loadMoviesPage(moviesOwner, moviesName, page = 1)
        // A page shorter than 20 items is the last one; a failed page (null) is not, so a later
        // scroll asks for it again.
        if (movieItems != null && movieItems.size < 20) viewModel.moviesHasMore = false
        if (!movieItems.isNullOrEmpty()) {
            // Page 1 is already loaded, so the next request asks for page 2; an empty page leaves
            // the number unchanged.
            viewModel.moviesPage = 2
            allListItems.addAll(movieItems.map { it to true })
        }
    }

    val showsName = viewModel.altListSlug
    val showsOwner = viewModel.altListUser
    if (showsName != null && showsOwner != null) {
        val showItems = viewModel.loadShowsPage(showsOwner, showsName, page = 1)
        if (showItems != null && showItems.size < 20) viewModel.showsHasMore = false
        if (!showItems.isNullOrEmpty()) {
            viewModel.showsPage = 2
            allListItems.addAll(showItems.map { it to false })
        }
    }

    // coroutineScope waits for every load and cancels the others if one fails.
    return coroutineScope {
        ListItemsLoader(this, allListItems, viewModel)
    }
}
