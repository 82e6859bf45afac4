package com.quadevex.ps.ui.mobile.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException

/**
 * Searches TMDB by title (and optionally year) and returns the TMDB ID of the first result,
 * preferring one of the item's media type.
 * Returns 0 on failure or no results.
 */
internal class SearchTmdbIdByTitle(
    private val year: String?,
    private val title: String,
    private val viewModel: MobileDetailsViewModel,
    private val itemType: ContentItem.ItemType
) {
    suspend operator fun invoke(): Int {
        return try {
            // A non-blank year is appended to the query text, e.g. "Heat" and "1995" give "Heat
            // 1995".
            val query = if (!year.isNullOrBlank()) "$title $year" else title
            viewModel.rateLimiter.acquire()
            // Only the first result page is searched.
            val response = viewModel.tmdbApiService.multiSearch(query, 1)
            val expectedMediaType = when (itemType) {
                ContentItem.ItemType.MOVIE -> "movie"
                ContentItem.ItemType.TV_SHOW -> "tv"
                else -> null
            }
            // If no result has the expected media type, the first result of any type is returned.
            val firstResult = if (expectedMediaType != null) {
                response.results?.firstOrNull { it.mediaType == expectedMediaType }
                    ?: response.results?.firstOrNull()
            } else response.results?.firstOrNull()
            firstResult?.id ?: 0
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into 0.
            throw e
        } catch (e: Exception) {
            Log.w("MobileDetailsViewModel", "Failed to search TMDB for '$title': ${e.message}")
            0
        }
    }
}
