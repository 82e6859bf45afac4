/*
 * Fetches trending movies and shows from the repository, builds rows through
 * SearchViewModel.buildTrendingRows and publishes them to trendingRows.
 */
package com.quadevex.ps.ui.search

import kotlinx.coroutines.CancellationException
import unnamed.MathUtils

/** Loads trending content rows. */
internal class TrendingContentLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        try {
            val (popularMovies, popularTvShows) = viewModel.repository.getTrending()
            viewModel.trendingRows.value = SearchViewModel.buildTrendingRows(viewModel, popularMovies, popularTvShows)
        } catch (e: CancellationException) {
            // Cancellation propagates; any other failure is only logged, leaving trendingRows
            // unchanged.
            throw e
        } catch (e: Exception) {
            MathUtils.logWithMessage("Failed to load trending content: ", e.message, "SearchViewModel")
        }
    }
}
