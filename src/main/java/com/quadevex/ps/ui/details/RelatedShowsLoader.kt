/*
 * Builds the related-shows list: asks Trakt for shows related to an IMDb id, then fetches TMDB
 * details for each one in parallel through RelatedShowDetailsFetcher. A blank id or a Trakt
 * failure yields an empty list instead of an exception. At most 20 Trakt results are used. Shows
 * without a TMDB id are skipped, as are shows whose detail fetch returns null, and the rest keep
 * Trakt's order.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.ConcatUtils

internal class RelatedShowsLoader(
    private val imdbId: String?,
    private val fragment: DetailsFragment
) {
    suspend fun load(): List<ContentItem> {
        return coroutineScope {
            if (imdbId.isNullOrBlank()) {
                Log.w("DetailsFragment", "Cannot fetch related shows without imdb id")
                emptyList()
            } else {
                val traktShows = try {
                    fragment.traktApiService.getRelatedShows(imdbId)
                } catch (t: Throwable) {
                    Log.e("DetailsFragment", "Error fetching related shows from Trakt", t)
                    // Returning from coroutineScope here skips all per-show fetches.
                    return@coroutineScope emptyList()
                }
                // Each show maps to a Deferred, or null when skipped; nulls are dropped before
                // awaitAll, which returns results in launch order.
                traktShows.take(20).map { show ->
                    val tmdbId = show.ids.tmdb ?: run {
                        ConcatUtils.logConcat(
                            "Skipping related show without TMDB id: ",
                            show.title,
                            "DetailsFragment"
                        )
                        null
                    }
                    tmdbId?.let {
                        async(Dispatchers.IO) {
                            RelatedShowDetailsFetcher(fragment, it, show).fetch()
                        }
                    }
                }.mapNotNull { it }.awaitAll().mapNotNull { it }
            }
        }
    }
}
