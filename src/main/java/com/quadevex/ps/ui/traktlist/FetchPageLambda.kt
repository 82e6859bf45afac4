/*
 * Loads one page of the view model's listName by running a ListPageLoader in a coroutine scope.
 */
package com.quadevex.ps.ui.traktlist

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchPageLambda(viewModel: TraktListViewModel, page: Int): List<ContentItem> {
    return coroutineScope { with(ListPageLoader(viewModel, viewModel.listName, page)) { load() } }
}
