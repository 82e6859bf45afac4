/*
 * Publishes a movie's details screen in one step. The constructor takes pieces that are already
 * loaded: list items, collection status, recommendations, playback progress, TMDB details and
 * display strings. Invoking the instance writes them as one DetailsUiState into the view model's
 * uiStateFlow.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails
import com.quadevex.ps.data.repository.MoviePlaybackProgress

/**
 * Most values are copied into the state unchanged. Only the poster and backdrop URLs are computed,
 * from details.
 */
class MovieDetailsUpdate(
    private val viewModel: MobileDetailsViewModel,
    private val items: List<Any>?,
    private val watchStatus: MobileDetailsViewModel.CollectionData,
    private val extras: List<Any>,
    private val subtitle: String,
    private val movieProgress: MoviePlaybackProgress?,
    private val details: TMDBMovieDetails,
    private val title: String,
    private val language: String,
) {
    /**
     * Each call replaces the whole current state, including values that other updates set earlier.
     */
    suspend operator fun invoke() {
        // Builds a fresh state instead of copying, so fields not passed here return to their
        // DetailsUiState defaults. The first argument, items, is positional.
        viewModel.uiStateFlow.value = MobileDetailsViewModel.DetailsUiState(
            items,
            collections = watchStatus,
            moreLikeThis = extras,
            studiosText = subtitle,
            movieProgress = movieProgress,
            runtime = details.runtime,
            movieOverview = details.overview,
            releaseYear = details.year,
            movieTitle = title,
            movieVoteAverage = details.voteAverage,
            movieOriginalLanguage = language,
            movieCertification = details.certification,
            posterUrl = details.getPosterUrl(),
            backdropPath = details.getBackdropUrl(),
        )
    }
}
