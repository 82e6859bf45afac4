/*
 * Builds a ContentItem for a popular movie from TMDB details, adding the Trakt entry's rating and
 * passing its IMDb id to resolveImdbId as the last candidate. Cancellation propagates, and any
 * other failure is logged and returns null so a caller can skip the entry.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMovie
import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.popularMovieDetailsFetchBlock(
    tmdbId: Int, traktMovie: TraktMovie,
): ContentItem? = try {
    // Acquiring before the request keeps concurrent detail calls throttled by the repository's
    // rate limiter.
    rateLimiter.acquire()
    val d = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids,credits,release_dates")
    ContentItem(
        id = tmdbId, type = ContentItem.ItemType.MOVIE, tmdbId = tmdbId,
        imdbId = resolveImdbId(d.imdbId, d.externalIds?.imdbId, traktMovie.ids.imdb),
        title = d.title, overview = d.overview,
        posterUrl = d.getPosterUrl(imgLang), backdropUrl = d.getBackdropUrl(imgLang),
        logoUrl = d.getLogoUrl(imgLang),
        year = d.year, rating = d.voteAverage, ratingPercentage = d.ratingPercentage,
        genres = d.genres?.joinToString(", ") { it.name },
        runtime = formatRuntime(d.runtime), cast = d.getCastNames(),
        certification = d.certification,
        traktRating = traktMovie.rating,
        watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE)
    )
} catch (e: CancellationException) { throw e }
catch (e: Exception) { Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e); null }
