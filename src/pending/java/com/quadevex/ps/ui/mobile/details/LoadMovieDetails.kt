package com.quadevex.ps.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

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
    // Runs in the given scope and writes the UI state only on the main dispatcher, once on success
    // or once on error.
    scope.launch {
        try {
            viewModel.rateLimiter.awaitPermit()
            val tmdbData = viewModel.tmdbApiService.getMovieDetails(movieId)

            // Top eight cast by billing order; missing credits give an empty list.
            val castMembers = tmdbData.credits?.cast?.sortedBy { castMember ->
                castMember.order
            }?.take(8) ?: emptyList()

            val tmdbTrailerKey = tmdbData.getTrailerKey()

            val collectionDetails = tmdbData.belongsToCollection?.let { collection ->
                viewModel.rateLimiter.awaitPermit()
                val collDetails = viewModel.tmdbApiService.getCollectionDetails(collection.id)
                MobileDetailsViewModel.CollectionData(
                    name = collection.name,
                    movies = collDetails.parts?.map { part ->
                        viewModel.toContentItem(part)
                    } ?: emptyList(),
                )
            }

            // Progress is optional: any failure just leaves it empty
            val moviePlaybackProgress = runCatching {
                viewModel.traktSyncRepository.getMoviePlaybackProgress(movieId)
            }.getOrNull()

            // Falls back to the external ids when the top-level IMDb id is null.
            val imdbId = tmdbData.imdbId ?: tmdbData.externalIds?.imdbId
            val similarMovies = loadRelatedMovies(imdbId, viewModel)

            val genreText = tmdbData.genres?.joinToString(", ") { it.name }
            // Runtime is in minutes, e.g. 135 becomes "2h 15m" and 45 becomes "0h 45m".
            val runtimeText = tmdbData.runtime?.let { "${it / 60}h ${it % 60}m" }

            withContext(Dispatchers.Main) {
                viewModel.uiStateFlow.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    cast = castMembers,
                    relatedMovies = similarMovies,
                    collection = collectionDetails,
                    title = tmdbData.title,
                    genreText = genreText,
                    runtimeText = runtimeText,
                    trailerKey = tmdbTrailerKey,
                    imdbId = tmdbData.imdbId,
                    videoQuality = tmdbData.getVideoQuality(),
                    originalLanguage = tmdbData.original_language?.uppercase(Locale.getDefault()),
                    certification = tmdbData.getPrimaryCertification(),
                    posterUrl = tmdbData.getPosterUrl(),
                    backdropUrl = tmdbData.getBackdropUrl(),
                    moviePlaybackProgress = moviePlaybackProgress,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a load error by the catch below.
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error loading movie details", e)
            withContext(Dispatchers.Main) {
                viewModel.uiStateFlow.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "Failed to load movie details",
                )
            }
        }
    }
}
