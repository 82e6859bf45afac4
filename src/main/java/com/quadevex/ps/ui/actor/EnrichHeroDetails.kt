/*
 * Fetches fuller TMDB details for a single movie or TV show and returns a copy of the given
 * content item merged with them. It returns null when the item is neither of those types or when
 * anything goes wrong. The fragment supplies the API service, and each type has its own private
 * fetch-and-merge method.
 */
package com.quadevex.ps.ui.actor

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails

internal class EnrichHeroDetails(
    private val item: ContentItem,
    private val fragment: ActorDetailsFragment,
) {
    suspend operator fun invoke(): ContentItem? {
        return try {
            // Any other item type gives null without making a request.
            when (item.itemType) {
                ContentItem.ItemType.MOVIE -> enrichMovie()
                ContentItem.ItemType.TV_SHOW -> enrichShow()
                else -> null
            }
        } catch (e: Throwable) {
            Log.w("ActorDetailsFragment", "Failed to enrich hero details for ${item.title}", e)
            null
        }
    }

    /**
     * Asks for credits and images in the same request as the movie details, so the merged fields
     * come from one response.
     */
    private suspend fun enrichMovie(): ContentItem {
        val d: TMDBMovieDetails =
            fragment.tmdbApiService
                .getMovieDetails(item.tmdbId, "credits,images")
        // Details that lack a value fall back to the item's own, but genres, cast and
        // certification are always replaced, even with null.
        return item.copy(
            backdropUrl = d.getBackdropUrl() ?: item.backdropUrl,
            logoUrl = d.getLogoUrl() ?: item.logoUrl,
            year = d.year ?: item.year,
            rating = d.voteAverage ?: item.rating,
            ratingPercentage = d.ratingPercentage ?: item.ratingPercentage,
            genres = d.genres?.joinToString(", ") { g -> g.name },
            cast = d.getCastNames(),
            certification = d.certification,
        )
    }

    private suspend fun enrichShow(): ContentItem {
        val d: TMDBShowDetails =
            fragment.tmdbApiService
                .getShowDetails(item.tmdbId, "credits,images,content_ratings")
        // Merges with the same rules as the movie case; only the request differs, which also asks
        // for content_ratings.
        return item.copy(
            backdropUrl = d.getBackdropUrl() ?: item.backdropUrl,
            logoUrl = d.getLogoUrl() ?: item.logoUrl,
            year = d.year ?: item.year,
            rating = d.voteAverage ?: item.rating,
            ratingPercentage = d.ratingPercentage ?: item.ratingPercentage,
            genres = d.genres?.joinToString(", ") { g -> g.name },
            cast = d.getCastNames(),
            certification = d.certification,
        )
    }
}
