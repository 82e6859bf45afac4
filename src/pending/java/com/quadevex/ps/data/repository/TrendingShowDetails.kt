/*
 * Builds a ContentItem for one trending Trakt show from its TMDB show details, adding the Trakt
 * rating and stored watch progress. It follows the movie builder step for step and differs only in
 * the title field, the extra data requested, and how the runtime and IMDb id are found.
 */
package com.quadevex.ps.data.repository

import android.util.Log

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktTrendingShow

import java.util.concurrent.CancellationException

internal suspend fun ContentRepository.trendingShowItem(
    tmdbId: Int,
    traktShow: TraktTrendingShow
): ContentItem? {
    try {
        rateLimiter.acquire()
        val details = tmdbApiService.getShowDetails(
            tmdbId,
            "images,external_ids,credits,content_ratings"
        )

        val showType = ContentItem.ItemType.TV_SHOW

        // Show details give no top-level IMDb id, so null goes first and only the external id and
        // the Trakt id remain as candidates. Runtime uses the first episode length, and a null or
        // empty list passes null to formatRuntime.
        return ContentItem(
            id = tmdbId,
            type = showType,
            tmdbId = tmdbId,
            imdbId = resolveImdbId(null, details.externalIds?.imdbId, traktShow.show.ids.imdb),
            title = details.name,
            overview = details.overview,
            posterUrl = details.getPosterUrl(imgLang),
            backdropUrl = details.getBackdropUrl(imgLang),
            logoUrl = details.getLogoUrl(imgLang),
            year = details.year,
            rating = details.voteAverage,
            ratingPercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(", ") { it.name },
            runtime = formatRuntime(details.episodeRunTime?.firstOrNull()),
            cast = details.getCastNames(),
            certification = details.certification,
            traktRating = traktShow.show.rating,
            progressPercentage = watchStatusRepository.getProgress(tmdbId, showType),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ContentRepository", "Error fetching TMDB details for show $tmdbId", e)
        return null
    }
}
