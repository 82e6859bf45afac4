package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CancellationException

/**
 * Last way to a TMDB id: a multi search on the title (plus the year when known), taking the
 * first hit of the item's media type; 0 when nothing fits or the search fails.
 */
internal class TmdbTitleSearch(
    private val year: String?,
    private val title: String,
    private val fragment: DetailsFragment,
    private val itemType: ContentItem.ItemType,
) {
    suspend operator fun invoke(): Int {
        val mediaType = when (itemType) {
            ContentItem.ItemType.MOVIE -> "movie"
            ContentItem.ItemType.TV_SHOW -> "tv"
            else -> return 0
        }
        return try {
            fragment.rateLimiter.acquire()
            val query = if (year.isNullOrBlank()) title else "$title $year"
            fragment.tmdbApiService.multiSearch(query = query, page = 1).results
                ?.firstOrNull { it.mediaType == mediaType }?.id ?: 0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DetailsFragment", "TMDB title search failed for '$title': ${e.message}")
            0
        }
    }
}
