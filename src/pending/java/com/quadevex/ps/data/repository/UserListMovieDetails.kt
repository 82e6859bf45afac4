/*
 * Builds a ContentItem for a movie from a Trakt list by fetching its TMDB details and adding the
 * Trakt rating and the resolved IMDb id. Unlike the trending builders, it looks up no watch
 * progress, so that field keeps the ContentItem default.
 */
package com.quadevex.ps.data.repository

import android.util.Log

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem

import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.userListMovieItem(
    tmdbId: Int,
    traktItem: TraktListItem
): ContentItem? {
    try {
        // The rate limiter is acquired before the request, as in the trending builders.
        rateLimiter.acquire()
        val details = tmdbApiService.getMovieDetails(
            tmdbId,
            "images,external_ids,credits,release_dates"
        )

        return ContentItem(
            id = tmdbId,
            type = ContentItem.ItemType.MOVIE,
            tmdbId = tmdbId,
            imdbId = resolveImdbId(details.imdbId, details.externalIds?.imdbId, traktItem.movie.ids.imdb),
            title = details.title,
            overview = details.overview,
            posterUrl = details.getPosterUrl(imgLang),
            backdropUrl = details.getBackdropUrl(imgLang),
            logoUrl = details.getLogoUrl(imgLang),
            year = details.year,
            rating = details.voteAverage,
            ratingPercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(details.runtime),
            cast = details.getCastNames(),
            certification = details.certification,
            traktRating = traktItem.movie.rating,
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than logged, so the calling coroutine still stops.
        throw e
    } catch (e: Exception) {
        Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e)
        // Any other error, including a failed request, gives null instead of a partial item.
        return null
    }
}
