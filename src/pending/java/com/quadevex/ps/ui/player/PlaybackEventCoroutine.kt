/*
 * Emits Completed for the given id if playback has completed, and otherwise Stopped with the
 * current playbackPosition.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.event.PlaybackEvent

internal suspend fun VideoPlayerActivity.emitPlaybackEvent(tmdbId: Int) {
        if (playbackCompleted) {
            playbackStateManager.events.emit(PlaybackEvent.Completed(tmdbId = tmdbId))
        } else {
            playbackStateManager.events.emit(
                PlaybackEvent.Stopped(tmdbId = tmdbId, position = playbackPosition)
            )
        }
}
