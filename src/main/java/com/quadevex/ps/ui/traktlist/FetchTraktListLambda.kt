package com.quadevex.ps.ui.traktlist

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchTraktListLambda(viewModel: TraktListViewModel): List<ContentItem> {
    val slug = viewModel.resolveListSlug()
    val loadedItems = coroutineScope { with(ListPageLoader(viewModel, slug, 1)) { load() } }
    // If the slug was already null, an empty result is final, so the same null-slug fetch is not
    // repeated.
    if (loadedItems.isNotEmpty() || slug == null) {
        return loadedItems
    }
    // Nothing came back for the resolved slug, so retry without one.
    return coroutineScope { with(ListPageLoader(viewModel, null, 1)) { load() } }
}
