package com.quadevex.ps.ui.player

internal suspend fun VideoPlayerActivity.emitPlaybackEvent(tmdbId: Int, progress: Double) {
        // Completed has no position. Any other exit reports Stopped with the last progress.
        if (playbackCompleted) {
            playbackStateManager.emitCompleted(tmdbId)
        } else {
            playbackStateManager.emitStopped(tmdbId, progress)
        }
}
