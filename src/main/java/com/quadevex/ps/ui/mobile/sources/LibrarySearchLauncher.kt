/*
 * Runs the debrid library search for a content item on the IO dispatcher and feeds every result
 * list to a LibrarySearchCollector bound to this fragment.
 */
package com.quadevex.ps.ui.mobile.sources

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException

/** Search debrid library for matching files. */
internal suspend fun MobileSourcesFragment.launchLibrarySearch(item: ContentItem) {
    try {
        // A missing or non-numeric year becomes null rather than failing.
        val yearInt = item.year?.toIntOrNull()
        debridLibrarySearchService
            .searchLibrary(item.title, yearInt, seasonNumber, episodeNumber, item.tmdbId, item.isMovie, sourceTag)
            .flowOn(Dispatchers.IO)
            .collect(LibrarySearchCollector(this))
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        // Cancellation is swallowed silently; any other failure is only logged.
        Log.w("MobileSourcesFragment", "Debrid library search failed", e)
    }
}
