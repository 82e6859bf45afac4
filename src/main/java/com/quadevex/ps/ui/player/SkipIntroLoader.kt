/*
 * Resolves an IMDb ID for the current content item, falling back to a TMDB-ID lookup on the IO
 * dispatcher, then stores the skip intervals fetched for that ID. Failures are logged and
 * swallowed, while cancellation is rethrown.
 */
package com.quadevex.ps.ui.player

import unnamed.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads skip-intro interval data for the currently playing show episode.
 */
internal suspend fun VideoPlayerActivity.loadSkipIntroData() {
    try {
        val imdbId: Ref.ObjectRef<String?> = Ref.ObjectRef()
        imdbId.element = contentItem?.imdbId

        if (imdbId.element.isNullOrBlank()) {
            val tmdbId = contentItem?.tmdbId ?: return
            imdbId.element = withContext(Dispatchers.IO) {
                loadImdbId(tmdbId)
            }
            // Stopping here keeps a null or blank ID away from loadSkipIntervals, which unwraps it
            // with !!.
            if (imdbId.element.isNullOrBlank()) return
        }

        skipIntervals = withContext(Dispatchers.IO) { loadSkipIntervals(imdbId) }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.logWarning("SkipIntro", "Failed to fetch skip intervals: ${e.message}")
    }
}
