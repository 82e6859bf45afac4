/*
 * Loads one movie ContentItem by passing the TMDB id, plus the entry's Trakt title and year as
 * fallbacks, to the view model's fetchMovieDetails.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.sync.withPermit

internal class LoadMovieItem(
    private val viewModel: UserCollectionContentViewModel,
    private val contentItem: Int,
    private val item: TraktListItem,
) {
    // Runs under the view model's semaphore to bound concurrent detail requests
    suspend fun load(): ContentItem? = viewModel.pageRequests.withPermit {
        // Needs item.movie to be non-null, which holds when LoadContentItems built this loader for
        // a movie entry.
        val t = item.movie!!.title
        val ti = item.movie!!.year
        viewModel.fetchMovieDetails(contentItem, t, ti)
    }
}
