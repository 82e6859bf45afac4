package com.quadevex.ps.ui.mobile.details

/**
 * Loads the episodes of the show with the given TMDB ID.
 */
private class ShowRefreshAction(
    private val viewModel: MobileDetailsViewModel,
    private val tmdbId: Int,
) {
    suspend fun refresh() {
        // This delegates entirely to the view model, and no loading or error state is set here.
        viewModel.loadEpisodes(tmdbId)
    }
}
