package com.quadevex.ps.ui.mobile.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the episodes of a season. When episodes are already present and
 * [seasonNumber] is not positive, [MobileDetailsViewModel.loadEpisodes] is used;
 * otherwise the episodes are fetched on the IO dispatcher.
 */
internal class SeasonDetailsLoader(
    private val showId: Int,
    private val seasonNumber: Int,
    private val viewModel: MobileDetailsViewModel,
) {
    /** Dispatches to the appropriate episode loader based on [seasonNumber]. */
    suspend fun load() {
        // Only a non-positive season with episodes already present goes through loadEpisodes. A
        // positive season, such as 3, is always fetched on IO.
        if (viewModel.episodes != null && seasonNumber <= 0) {
            viewModel.loadEpisodes(showId)
        } else {
            withContext(Dispatchers.IO) { seasonEpisodesLoader(seasonNumber, showId, viewModel) }
        }
    }
}
