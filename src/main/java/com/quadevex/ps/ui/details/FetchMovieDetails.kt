/*
 * Loads one movie's TMDB details, then in turn its related movies, its collection (only when it
 * belongs to one) and its Trakt playback progress. It hands all of them to MovieDetailsBinder on
 * the main thread. Every TMDB call here first waits on the fragment's rate limiter.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.tmdb.TMDBCollectionDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun fetchMovieDetails(movieId: Int, fragment: DetailsFragment) {
    try {
        fragment.rateLimiter.acquire()
        val movie = fragment.tmdbApiService.getMovieDetails(movieId)

        fragment.runtime = movie.runtime

        // Falls back to the external ids when the top-level IMDb id is null; if both are missing,
        // the related list comes back empty.
        val movieImdbId = movie.imdbId ?: movie.externalIds?.imdbId

        val relatedItems = coroutineScope {
            fetchRelatedMovies(movieImdbId, fragment)
        }

        var collectionDetails: TMDBCollectionDetails? = null
        movie.belongsToCollection?.let { belongsTo ->
            fragment.rateLimiter.acquire()
            collectionDetails = fragment.tmdbApiService.getCollectionDetails(belongsTo.id)
        }

        val progress = fragment.traktSyncRepository.getMoviePlaybackProgress(movieId)

        withContext(Dispatchers.Main) {
            MovieDetailsBinder(fragment, progress, movie, relatedItems, collectionDetails, movieId).invoke(this)
        }
    } catch (e: Exception) {
        // A failure in the movie, collection or progress step lands here, so the error view is
        // shown instead of partial details.
        Log.e("DetailsFragment", "Error fetching movie details", e)
        withContext(Dispatchers.Main) {
            fragment.showError()
        }
    }
}
