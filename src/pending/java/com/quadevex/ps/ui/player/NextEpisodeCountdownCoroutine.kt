package com.quadevex.ps.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Ticks once per second, and the label shows the count before each wait.
 */
internal suspend fun nextEpisodeCountdownCoroutine(scope: CoroutineScope, activity: VideoPlayerActivity) {
    while (activity.nextEpisodeCountdownSeconds > 0 && scope.isActive) {
        activity.nextEpisodeCountdown.text = "Playing in ${activity.nextEpisodeCountdownSeconds}..."
        delay(1000)
        activity.nextEpisodeCountdownSeconds--
    }
    // A cancelled scope never starts the next episode.
    if (scope.isActive && activity.nextEpisodeCountdownSeconds <= 0) {
        activity.playNextEpisode()
    }
}
