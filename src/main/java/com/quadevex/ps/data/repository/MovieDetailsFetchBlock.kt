/*
 * Turns one TMDB movie id into a ContentItem. It waits on the rate limiter, requests details with
 * images, external ids, credits and release dates appended, and maps them together with the stored
 * watch progress. Cancellation is rethrown; any other failure is logged and gives null, which
 * fetchGenreMovies filters out.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.movieDetailsFetchBlock(tmdbId: Int): ContentItem? {
    return try {
        rateLimiter.acquire()
        val d = tmdbApiService.getMovieDetails(tmdbId, "images,external_ids,credits,release_dates")
        ContentItem(
            id = tmdbId,
            itemType = ContentItem.ItemType.MOVIE,
            tmdbId = tmdbId,
            imdbId = resolveImdbId(d.imdbId, d.externalIds?.imdbId, null),
            title = d.title,
            overview = d.overview,
            posterUrl = d.getPosterUrl(imgLang),
            backdropUrl = d.getBackdropUrl(imgLang),
            logoUrl = d.getLogoUrl(imgLang),
            year = d.year, rating = d.voteAverage, ratingPercentage = d.ratingPercentage,
            genres = d.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(d.runtime),
            cast = d.getCastNames(), certification = d.certification,
            watchProgress = watchStatusRepository.getProgress(tmdbId, ContentItem.ItemType.MOVIE)
        )
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) { Log.e("ContentRepository", "Error fetching TMDB details for movie $tmdbId", e); null }
}
