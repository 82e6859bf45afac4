/*
 * Builds a ContentItem for one trending Trakt movie by fetching its TMDB details and merging in
 * the Trakt rating, the resolved IMDb id and stored watch progress. Any failure except
 * cancellation is logged and yields null, so a caller can skip that movie.
 */
package com.quadevex.ps.data.repository

import android.util.Log

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktTrendingMovie

import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.trendingMovieItem(
    tmdbId: Int,
    traktMovie: TraktTrendingMovie
): ContentItem? {
    try {
        // Waits on the shared rate limiter before the TMDB request goes out.
        rateLimiter.acquire()
        // The append string pulls images, external ids and credits into this one response, which
        // the image, IMDb id and cast fields below read from.
        val details = tmdbApiService.getMovieDetails(
            tmdbId,
            "images,external_ids,credits,release_dates"
        )

        val movieType = ContentItem.ItemType.MOVIE

        return ContentItem(
            id = tmdbId,
            type = movieType,
            tmdbId = tmdbId,
            imdbId = resolveImdbId(details.imdbId, details.externalIds?.imdbId, traktMovie.movie.ids.imdb),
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
            traktRating = traktMovie.movie.rating,
            progressPercentage = watchStatusRepository.getProgress(tmdbId, movieType),
        )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not caught below and turned into a null result.
        throw e
    } catch (e: Exception) {
        Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e)
        return null
    }
}
