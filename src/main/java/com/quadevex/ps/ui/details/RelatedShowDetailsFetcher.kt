/*
 * Turns one related Trakt show into a ContentItem by fetching its TMDB show details, throttled by
 * the fragment's shared rate limiter. Any failure in the limiter or the request is logged and
 * yields null, so the caller can drop that show. Most fields come from TMDB, but the rating comes
 * from Trakt, and the IMDb id falls back to Trakt's when TMDB has none.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktShow
import unnamed.ConcatUtils

internal class RelatedShowDetailsFetcher(
    private val fragment: DetailsFragment,
    private val tmdbId: Int?,
    private val traktShow: TraktShow
) {
    suspend fun fetch(): ContentItem? {
        val tmdbDetails = try {
            fragment.rateLimiter.acquire()
            // A null tmdbId throws here, and the catch below turns that into a null result like
            // any other failure.
            fragment.tmdbApiService.getShowDetails(tmdbId!!)
        } catch (t: Throwable) {
            Log.w(
                "DetailsFragment",
                "Failed to fetch TMDB details for related show $tmdbId",
                t
            )
            null
        }

        return if (tmdbDetails == null) null else ContentItem(
            id = tmdbDetails.id,
            itemType = ContentItem.ItemType.TV_SHOW,
            tmdbId = tmdbDetails.id,
            imdbId = tmdbDetails.externalIds?.imdbId ?: traktShow.ids.imdb,
            title = tmdbDetails.name,
            overview = tmdbDetails.overview,
            posterUrl = tmdbDetails.getPosterUrl(),
            backdropUrl = tmdbDetails.getBackdropUrl(),
            logoUrl = tmdbDetails.getLogoUrl(),
            year = tmdbDetails.year,
            rating = tmdbDetails.voteAverage,
            ratingPercentage = tmdbDetails.ratingPercentage,
            genres = tmdbDetails.genres?.joinToString(", ") { it.name },
            runtime = tmdbDetails.episodeRunTime?.firstOrNull()
                ?.let { ConcatUtils.concat(it, " min") },
            cast = tmdbDetails.getCastNames(),
            certification = tmdbDetails.certification,
            traktRating = traktShow.rating
        )
    }
}
