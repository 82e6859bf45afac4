/*
 * Stops the tracker's Trakt scrobble at its recorded start position, does nothing when no item is
 * current, and logs any exception from the call instead of rethrowing it.
 */
package com.quadevex.ps.ui.player

import android.util.Log

internal suspend fun cancelScrobbleCoroutine(tracker: ExternalPlayerTracker) {
    try {
        val currentItem = tracker.currentItem ?: return
        tracker.traktScrobbleRepository.stopWatching(
            currentItem,
            tracker.startPositionMs,
            tracker.durationMs,
            tracker.season,
            tracker.episode
        )
    } catch (e: Exception) {
        Log.e("ExternalPlayerTracker", "Failed to cancel scrobble", e)
    }
}
