/*
 * This searches the debrid library for files matching the content item's title, year, season and
 * episode. The search flow runs on the IO dispatcher, and each emitted result goes to a
 * DebridLibraryCollector.
 */
package com.quadevex.ps.ui.sources

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/*
 * @param item content item whose existing debrid library files should be searched
 */
internal suspend fun debridLibrarySearchCoroutine(
    item: ContentItem,
    activity: SourcesActivity,
) {
    try {
        // A year that is missing or not a whole number becomes null.
        val year = item.year?.toIntOrNull()
        activity.debridLibrarySearchService
            .searchLibrary(
                title = item.title,
                year = year,
                season = activity.seasonNumber,
                episode = activity.episodeNumber,
                tmdbId = item.tmdbId,
                isMovie = item.isMovie,
                originalTitle = null,
            ).flowOn(Dispatchers.IO)
            .collect(DebridLibraryCollector(activity))
    } catch (e: CancellationException) {
        // Cancellation ends the search silently.
    } catch (e: Exception) {
        // Any other failure is only logged, and no dialog is shown to the user.
        Log.w("SourcesActivity", "Debrid library search failed", e)
    }
}
