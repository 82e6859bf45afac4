package com.quadevex.ps.ui.mobile.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the cached addon episode list when it is present and the season number is not positive;
 * otherwise runs [SeasonEpisodesLoader] on the IO dispatcher.
 */
internal class EnsureSeasonLoaded(
    private val seasonNumber: Int,
    private val year: Int,
    private val viewModel: MobileDetailsViewModel
) {
    suspend operator fun invoke() {
        // The cached list is used only for season numbers of 0 or below. Any positive season
        // always goes through the loader.
        if (viewModel.episodes != null && seasonNumber <= 0) {
            viewModel.loadEpisodes(year)
        } else {
            withContext(Dispatchers.IO) {
                SeasonEpisodesLoader(seasonNumber, year, viewModel).invoke()
            }
        }
    }
}
