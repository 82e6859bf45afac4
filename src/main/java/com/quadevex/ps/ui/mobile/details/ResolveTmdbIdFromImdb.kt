/*
 * Normalizes an IMDB ID, waits on the view model's rate limiter, then queries the TMDB find
 * endpoint and takes the first result from the movie or TV list that matches the item type.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException

/**
 * Resolves a TMDB ID from an IMDB ID via the TMDB find endpoint.
 * Returns 0 on failure.
 */
internal class ResolveTmdbIdFromImdb(
    private val imdbId: String,
    private val viewModel: MobileDetailsViewModel,
    private val itemType: ContentItem.ItemType
) {
    suspend operator fun invoke(): Int {
        return try {
            // Only all-digit IDs of one to ten digits get the tt prefix, so 1234567 becomes
            // tt1234567, while tt1234567 or any other form is passed through unchanged.
            val imdb = if (!imdbId.startsWith("tt") && imdbId.all { it.isDigit() } && imdbId.length in 1..10) {
                "tt$imdbId"
            } else {
                imdbId
            }
            viewModel.rateLimiter.acquire()
            val response = viewModel.tmdbApiService.findByExternalId(imdb)
            when (itemType) {
                ContentItem.ItemType.MOVIE -> response.movieResults?.firstOrNull()?.id ?: 0
                ContentItem.ItemType.TV_SHOW -> response.tvResults?.firstOrNull()?.id ?: 0
                else -> 0
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still stops the caller instead of being
            // logged and turned into 0.
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Failed to resolve TMDB ID from IMDB ID $imdbId: ${e.message}")
            0
        }
    }
}
