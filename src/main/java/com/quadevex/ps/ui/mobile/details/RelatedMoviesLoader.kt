/*
 * Fetches related movies from Trakt for one IMDb id and expands up to 20 of them into ContentItems
 * through parallel MovieItemLoader calls. A blank id or a non-cancellation error from Trakt gives
 * an empty list.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RelatedMoviesLoader(private val imdbId: String?, private val viewModel: MobileDetailsViewModel) {
    suspend fun load(scope: CoroutineScope): List<ContentItem> {
        if (imdbId.isNullOrBlank()) {
            Log.w("MobileDetailsViewModel", "Cannot fetch related movies without IMDB ID")
            return emptyList()
        }
        val movies = try {
            viewModel.traktApiService.getRelatedMovies(imdbId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error fetching related movies from Trakt", e)
            return emptyList()
        }
        // Of 25 related movies, 20 are kept; if 3 of those lack a TMDB id, 17 loads start on
        // Dispatchers.IO, and 2 null results would leave 15 items in Trakt order.
        return movies
            .take(20)
            .mapNotNull { movie ->
                movie.ids.tmdb?.let { tmdbId ->
                    scope.async(Dispatchers.IO) {
                        MovieItemLoader(viewModel, tmdbId, movie).load()
                    }
                }
            }.awaitAll().filterNotNull()
    }
}
