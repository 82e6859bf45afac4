/*
 * Asks Trakt for movies related to an IMDb id and turns at most the first 20 into ContentItems.
 * Each one's TMDB details are fetched in parallel on the IO dispatcher. A blank id or a failed
 * Trakt call gives an empty list rather than an error.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchRelatedMovies(
    imdbId: String?,
    fragment: DetailsFragment
): List<ContentItem> {
    if (imdbId.isNullOrBlank()) {
        Log.w("DetailsFragment", "Cannot fetch related movies without imdb id")
        return emptyList()
    }

    val traktRelated = runCatching { fragment.traktApiService.getRelatedMovies(imdbId) }
        .getOrElse {
            Log.e("DetailsFragment", "Error fetching related movies from Trakt", it)
            return emptyList()
        }

    return coroutineScope {
        traktRelated.take(20).mapNotNull { traktMovie ->
            val relatedTmdbId = traktMovie.ids.tmdb
            // Entries without a TMDB id get no coroutine, so they are dropped before any fetch
            // starts.
            if (relatedTmdbId == null) {
                Log.w("DetailsFragment", "Skipping related movie without TMDB id: ${traktMovie.title}")
                return@mapNotNull null
            }
            async(Dispatchers.IO) {
                fetchRelatedMovieDetails(fragment, relatedTmdbId, traktMovie)
            }
        }.awaitAll().filterNotNull()
    }
}
