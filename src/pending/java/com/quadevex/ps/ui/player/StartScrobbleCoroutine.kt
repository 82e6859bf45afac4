/*
 * Starts a Trakt scrobble for the given item and passes season and episode through unchanged. Any
 * exception is logged and not rethrown, so the caller's flow continues.
 */
package com.quadevex.ps.ui.player

import android.util.Log
import com.quadevex.ps.data.model.ContentItem

internal suspend fun startScrobbleCoroutine(
    tracker: ExternalPlayerTracker,
    contentItem: ContentItem,
    season: Int?,
    episode: Int?
) {
    try {
        tracker.traktScrobbleRepository.startWatching(
            contentItem,
            season,
            episode
        )
    } catch (e: Exception) {
        Log.e("ExternalPlayerTracker", "Failed to start Trakt scrobble", e)
    }
}
