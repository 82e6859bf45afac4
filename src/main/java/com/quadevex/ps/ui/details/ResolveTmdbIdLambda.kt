package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException

// Looks up the TMDB ID for an IMDB ID through the TMDB Find API; 0 when none is found or the lookup fails.
internal class ResolveTmdbIdLambda(
    private val imdbId: String,
    private val fragment: DetailsFragment,
    private val itemType: ContentItem.ItemType
) {
    suspend operator fun invoke(): Int {
        try {
            // Types other than MOVIE and TV_SHOW still make the Find request but always yield 0.
            val findType = when (itemType) {
                ContentItem.ItemType.MOVIE -> "movie"
                ContentItem.ItemType.TV_SHOW -> "tv"
                else -> null
            }

            // Normalize IMDB ID: bare numeric IDs of 1 to 10 digits get the "tt" prefix
            val cleanImdbId =
                if (!imdbId.startsWith("tt") && imdbId.all { it.isDigit() } && imdbId.length in 1..10) {
                    "tt$imdbId"
                } else {
                    imdbId
                }

            // Every TMDB Find request waits on the shared rate limiter first.
            fragment.rateLimiter.acquire()
            val findResult = fragment.tmdbApiService.findByExternalId(cleanImdbId)

            return when (findType) {
                "movie" -> findResult.movieResults?.firstOrNull()?.id ?: 0
                "tv" -> findResult.tvResults?.firstOrNull()?.id ?: 0
                else -> 0
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of being logged and turned into
            // 0.
            throw e
        } catch (e: Exception) {
            Log.e("DetailsFragment", "Failed to resolve TMDB ID from IMDB ID $imdbId: ${e.message}")
        }
        // Reached only after a failure has been logged.
        return 0
    }
}
