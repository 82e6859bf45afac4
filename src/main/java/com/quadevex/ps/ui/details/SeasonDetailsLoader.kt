/*
 * Takes a rate-limiter permit, then requests one season's details for the show from the TMDB
 * service.
 */
package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.tmdb.TMDBSeasonDetails

internal suspend fun seasonDetailsLoader(
    fragment: DetailsFragment,
    showId: Int,
    seasonNumber: Int
): TMDBSeasonDetails = run {
    fragment.rateLimiter.acquire()
    fragment.tmdbApiService.getSeasonDetails(showId, seasonNumber)
}
