package com.quadevex.ps.ui.networkcontent

import android.util.Log
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.coroutineScope

internal suspend fun loadMoreContent(viewModel: NetworkContentViewModel) {
    try {
        // The Boolean records whether each item came from the primary source (true) or the
        // secondary one (false).
        val listData = mutableListOf<Pair<TraktListItem, Boolean>>()
        var hasNewItems = false

        if (viewModel.hasMorePrimary) {
            val primaryType = viewModel.primaryType
            val primaryValue = viewModel.primaryValue
            if (primaryType != null && primaryValue != null) {
                val page = viewModel.pagePrimary
                val response = viewModel.fetchPrimaryPage(primaryType, primaryValue, page)
                // A page shorter than 20 items is taken as the last one for this source.
                if (response.size < 20) viewModel.hasMorePrimary = false
                if (response.isNotEmpty()) {
                    hasNewItems = true
                    viewModel.pagePrimary++
                    listData.addAll(response.map { Pair(it, true) })
                }
            }
        }

        if (viewModel.hasMoreSecondary) {
            val secondaryType = viewModel.secondaryType
            val secondaryValue = viewModel.secondaryValue
            if (secondaryType != null && secondaryValue != null) {
                val page = viewModel.pageSecondary
                val response = viewModel.fetchSecondaryPage(secondaryType, secondaryValue, page)
                if (response.size < 20) viewModel.hasMoreSecondary = false
                if (response.isNotEmpty()) {
                    hasNewItems = true
                    viewModel.pageSecondary++
                    listData.addAll(response.map { Pair(it, false) })
                }
            }
        }

        // With nothing fetched from either source, results stay unchanged.
        if (!hasNewItems) {
            return
        }

        val listItems = coroutineScope {
            loadListItems(listData, viewModel)
        }

        val listCurrent = viewModel.results.value ?: emptyList()
        // New items go in front of the current results, not after them.
        val combinedList = listItems + listCurrent
        viewModel.results.value = combinedList
    } catch (e: Exception) {
        Log.e("NetworkContentVM", "Error loading more content", e)
    } finally {
        // Cleared on every outcome, including logged failures.
        viewModel.isLoadingMore = false
    }
}
