/*
 * Takes a rate-limiter permit, then calls the movie or TV watch-provider endpoint. A null mediaId
 * throws NullPointerException after the permit is taken, before any request is made.
 */
package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.tmdb.TMDBWatchProvidersResponse

internal suspend fun fetchWatchProviders(
    fragment: DetailsFragment,
    isMovie: Boolean,
    mediaId: Int?
): TMDBWatchProvidersResponse = run {
    fragment.rateLimiter.acquire()
    if (isMovie) {
        fragment.tmdbApiService.getMovieWatchProviders(mediaId!!)
    } else {
        fragment.tmdbApiService.getTvWatchProviders(mediaId!!)
    }
}
