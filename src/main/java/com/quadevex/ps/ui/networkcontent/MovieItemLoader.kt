/*
 * Fetches one movie's details through the view model while holding a permit of its shared
 * semaphore, which limits how many fetches run at once.
 */
package com.quadevex.ps.ui.networkcontent

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.sync.withPermit

/** Load a single movie ContentItem under semaphore. */
internal suspend fun MovieItemLoader(
    viewModel: NetworkContentViewModel,
    tmdbId: Int,
    listItem: TraktListItem,
): ContentItem? {
    viewModel.semaphore.withPermit {
        // The movie is not null here because callers only start this after reading its TMDB id.
        return viewModel.fetchMovieDetailsWithTimeout(tmdbId, listItem.movie!!.title, listItem.movie.year)
    }
}
