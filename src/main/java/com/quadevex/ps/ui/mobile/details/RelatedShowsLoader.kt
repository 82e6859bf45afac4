/*
 * Builds a list of up to 20 related TV shows by fetching Trakt's related list for an IMDB ID, then
 * fetching TMDB show details for each entry concurrently. load is an extension on CoroutineScope,
 * so its async children run in the caller's scope and awaitAll waits for all of them. A missing
 * IMDB ID or a Trakt failure yields an empty list, and the result keeps Trakt's order.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads similar/related shows from Trakt and enriches them with TMDB metadata.
 */
internal class RelatedShowsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val imdbId: String?,
) {
    suspend fun CoroutineScope.load(): List<ContentItem> {
        if (imdbId.isNullOrBlank()) {
            Log.w("MobileDetailsViewModel", "Cannot fetch related shows without IMDB ID")
            return emptyList()
        }

        // A Trakt failure returns an empty list from the whole function, while cancellation is
        // still rethrown.
        val relatedFromTrakt = try {
            viewModel.traktApiService.getRelatedShows(imdbId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error fetching related shows from Trakt", e)
            return emptyList()
        }

        // The cap of 20 is applied before entries without a TMDB ID are skipped, so 20 entries
        // with 3 lacking an ID start only 17 requests, and filterNotNull then drops the lookups
        // that failed.
        return relatedFromTrakt.take(20).mapNotNull { show ->
            val tmdbId = show.ids.tmdb ?: return@mapNotNull null

            // Every lookup acquires the shared rateLimiter before its request, so the limiter
            // paces these parallel calls.
            async(Dispatchers.IO) {
                // Rate limiting and the TMDB request both fail softly to a missing item
                viewModel.runCatching {
                    rateLimiter.acquire()
                    // The item's id and tmdbId both come from details.id, and imdbId falls back to
                    // Trakt's when TMDB has none.
                    tmdbApiService.getShowDetails(tmdbId)
                }.getOrNull()?.let { details ->
                    ContentItem(
                        id = details.id,
                        itemType = ContentItem.ItemType.TV_SHOW,
                        tmdbId = details.id,
                        imdbId = details.externalIds?.imdbId ?: show.ids.imdb,
                        title = details.name,
                        overview = details.overview,
                        posterUrl = details.getPosterUrl(),
                        backdropUrl = details.getBackdropUrl(),
                        logoUrl = details.getLogoUrl(),
                        year = details.year,
                        rating = details.voteAverage,
                        ratingPercentage = details.ratingPercentage,
                        genres = details.genres?.joinToString(", ") { genre -> genre.name },
                        runtime = details.episodeRunTime?.firstOrNull()?.let { runtime ->
                            "$runtime min"
                        },
                        cast = details.getCastNames(),
                        certification = details.certification,
                        traktRating = show.rating,
                    )
                }
            }
        }.awaitAll().filterNotNull()
    }
}
