/*
 * Saves playback progress for an external player session, then chooses a Trakt action from the
 * watched fraction. If the save fails, the error is logged and no action is taken.
 */
package com.quadevex.ps.ui.player

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.launch

internal suspend fun saveProgressCoroutine(
    tracker: ExternalPlayerTracker,
    contentItem: ContentItem,
    positionMs: Long,
    progress: Float
) {
    try {
        tracker.playbackProgressRepository.saveProgress(
            contentItem,
            positionMs,
            tracker.durationMs,
            tracker.season,
            tracker.episode,
            tracker.displayTitle
        )
    } catch (e: Exception) {
        Log.e("ExternalPlayerTracker", "Failed to save progress", e)
        return
    }

    // Act on the watched fraction: mark watched, stop the scrobble, or cancel it
    try {
        // Checked from the top: 0.95 marks the item watched, 0.3 stops the scrobble at positionMs,
        // and 0.02 launches a cancel on the tracker's scope. Errors inside that launched cancel
        // are not caught by this try.
        when {
            progress >= 0.9f -> tracker.markWatched(contentItem)
            progress >= 0.05f -> tracker.stopScrobble(positionMs)
            else -> {
                tracker.scope.launch { cancelScrobbleCoroutine(tracker) }
            }
        }
    } catch (e: Exception) {
        Log.e("ExternalPlayerTracker", "Failed to save progress", e)
    }
}
