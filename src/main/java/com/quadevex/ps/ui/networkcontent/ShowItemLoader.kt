/*
 * Fetches one show's details through the view model while holding a permit of its shared
 * semaphore, which limits how many fetches run at once.
 */
package com.quadevex.ps.ui.networkcontent

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.sync.withPermit

/** Load a single show ContentItem under semaphore. */
internal suspend fun ShowItemLoader(
    viewModel: NetworkContentViewModel,
    tmdbId: Int,
    listItem: TraktListItem,
): ContentItem? {
    viewModel.semaphore.withPermit {
        // The show is not null here because callers only start this after reading its TMDB id.
        return viewModel.fetchShowDetailsWithTimeout(tmdbId, listItem.show!!.title, listItem.show.year)
    }
}
