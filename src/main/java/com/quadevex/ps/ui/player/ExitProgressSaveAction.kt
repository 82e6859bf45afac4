/*
 * Saves playback progress when leaving the player, bounding the save with a ten-second timeout and
 * logging ordinary failures so they do not escape.
 */
package com.quadevex.ps.ui.player

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun VideoPlayerActivity.exitProgressSaveAction(contentItem: ContentItem, position: Long, duration: Long, selectedAudioTrack: String?, selectedSubtitleTrack: String?, selectedQuality: String?, source: String) {
    try {
        withTimeout(10000L) {
            playbackProgressSaver(contentItem, position, duration, selectedAudioTrack, selectedSubtitleTrack, selectedQuality, source)
        }
    } catch (e: CancellationException) {
        // Cancellation, including the TimeoutCancellationException raised when the 10000 ms limit
        // passes, is rethrown instead of logged.
        throw e
    } catch (e: Exception) {
        Log.e("VideoPlayerActivity", "Failed to save progress on exit: ${e.message}")
    }
}
