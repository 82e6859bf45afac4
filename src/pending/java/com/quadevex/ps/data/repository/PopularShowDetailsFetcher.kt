/*
 * Builds one TV ContentItem for a single show by fetching its TMDB details and merging in data
 * from the given Trakt show: a second IMDb id source and the Trakt rating. It returns null after
 * logging any failure other than cancellation, so callers can run many of these and drop the
 * nulls.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktShow

/**
 * Per-show TMDB details enrichment fetcher
 */
internal class PopularShowDetailsFetcher(
    private val repository: ContentRepository,
    private val tmdbId: Int,
    private val traktShow: TraktShow
) {
    /**
     * Returns null instead of throwing when the request or mapping fails.
     */
    suspend fun fetch(): ContentItem? = try {
        // The call waits on the repository's shared rate limiter before hitting TMDB.
        repository.rateLimiter.acquire()
        val tmdbDetails = repository.tmdbApiService.getShowDetails(
            tmdbId,
            "images,external_ids,credits,content_ratings"
        )
        val itemType = ContentItem.ItemType.TV_SHOW
        // The IMDb id is resolved from both the TMDB external id and the Trakt id, and traktRating
        // comes from Trakt. Every other field comes from the TMDB details.
        ContentItem(
            id = tmdbId,
            type = itemType,
            tmdbId = tmdbId,
            imdbId = repository.resolveImdbId(
                tvdbId = null,
                tmdbExternalId = tmdbDetails.externalIds?.imdbId,
                traktImdbId = traktShow.ids.imdb
            ),
            title = tmdbDetails.name,
            overview = tmdbDetails.overview,
            posterUrl = tmdbDetails.getPosterUrl(repository.imgLang),
            backdropUrl = tmdbDetails.getBackdropUrl(repository.imgLang),
            logoUrl = tmdbDetails.getLogoUrl(repository.imgLang),
            year = tmdbDetails.year,
            rating = tmdbDetails.voteAverage,
            ratingPercentage = tmdbDetails.ratingPercentage,
            genres = tmdbDetails.genres?.joinToString(", ") { it.name },
            runtime = repository.formatRuntime(tmdbDetails.episodeRunTime?.firstOrNull()),
            cast = tmdbDetails.getCastNames(),
            certification = tmdbDetails.certification,
            traktRating = traktShow.rating,
            watchProgress = repository.watchStatusRepository.getProgress(tmdbId, itemType)
        )
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the general Exception catch does not swallow it as a null
        // result.
        throw e
    } catch (e: Exception) {
        Log.e("ContentRepository", "Error fetching TMDB details for show $tmdbId", e)
        null
    }
}
