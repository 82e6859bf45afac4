/*
 * Runs the whole movie load as one coroutine in the given scope, with each request made one after
 * another: TMDB details, then the optional collection, Trakt progress and related titles. The UI
 * flow is written only once at the end on success, so a failure partway leaves the earlier state
 * in place until the catch block adds the error.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads movie details from TMDB (with rate limiting), the collection it belongs to, Trakt playback
 * progress and related titles, then applies the result to the UI state on the main dispatcher.
 * Collection parts are mapped with [MobileDetailsViewModel.toContentItem].
 */
internal fun MobileDetailsViewModel.LoadMovieDetails(
    scope: CoroutineScope,
    viewModel: MobileDetailsViewModel,
    movieId: Int,
) {
    scope.launch {
        try {
            viewModel.rateLimiter.acquire()
            val tmdbData = viewModel.tmdbApiService.getMovieDetails(movieId)

            // Cast is ordered by TMDB billing order and capped at eight; missing credits or cast
            // give an empty list.
            val castMembers = tmdbData.credits?.cast?.sortedBy { castMember ->
                castMember.order
            }?.take(8) ?: emptyList()

            val tmdbTrailerKey = tmdbData.trailerKey

            // Only fetched when the movie belongs to a collection, with its own rate-limiter
            // permit; unlike progress, a failure here fails the whole load.
            val collectionDetails = tmdbData.belongsToCollection?.let { collection ->
                viewModel.rateLimiter.acquire()
                val collDetails = viewModel.tmdbApiService.getCollectionDetails(collection.id)
                MobileDetailsViewModel.CollectionData(
                    name = collection.name.orEmpty(),
                    movies = collDetails.parts?.map { part ->
                        viewModel.toContentItem(part)
                    } ?: emptyList(),
                )
            }

            // Progress is optional: any failure just leaves it empty
            val moviePlaybackProgress = runCatching {
                viewModel.traktSyncRepository.getMoviePlaybackProgress(movieId)
            }.getOrNull()

            // Falls back to the external IDs block when the top-level IMDb id is null.
            val imdbId = tmdbData.imdbId ?: tmdbData.externalIds?.imdbId
            val similarMovies = RelatedMoviesLoader(imdbId, viewModel).load(this)

            val genreText = tmdbData.genres?.joinToString(", ") { it.name }
            // Minutes are split by integer division, e.g. 135 becomes "2h 15m" and 45 becomes "0h
            // 45m".
            val runtimeText = tmdbData.runtime?.let { "${it / 60}h ${it % 60}m" }

            withContext(Dispatchers.Main) {
                viewModel.uiStateFlow.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    cast = castMembers,
                    similarItems = similarMovies,
                    collection = collectionDetails,
                    enrichedOverview = tmdbData.overview,
                    enrichedYear = tmdbData.year,
                    enrichedRating = tmdbData.voteAverage,
                    enrichedGenres = genreText,
                    enrichedRuntime = runtimeText,
                    trailerKey = tmdbTrailerKey,
                    enrichedCertification = tmdbData.certification,
                    enrichedPosterUrl = tmdbData.getPosterUrl(),
                    enrichedBackdropUrl = tmdbData.getBackdropUrl(),
                    movieRuntimeMinutes = tmdbData.runtime,
                    moviePlaybackProgress = moviePlaybackProgress,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope stops here instead of being reported
            // as a load error.
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error loading movie details", e)
            withContext(Dispatchers.Main) {
                // Keeps the existing state and only clears loading and sets the error message.
                viewModel.uiStateFlow.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "Failed to load movie details",
                )
            }
        }
    }
}
