/*
 * Fetches TMDB watch providers for one title, choosing the movie or TV endpoint from isMovie and
 * using the fragment's rate limiter and TMDB service.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.tmdb.TMDBWatchProvidersResponse

internal class FetchWatchProviders(
    private val fragment: MobileDetailsFragment,
    private val isMovie: Boolean,
    private val tmdbId: Int,
) {
    suspend operator fun invoke(): TMDBWatchProvidersResponse {
        // Waits for a rate-limiter permit before any request is sent.
        fragment.rateLimiter.acquire()
        return if (isMovie) {
            fragment.tmdbApiService.getMovieWatchProviders(tmdbId)
        } else {
            fragment.tmdbApiService.getTvWatchProviders(tmdbId)
        }
    }
}
