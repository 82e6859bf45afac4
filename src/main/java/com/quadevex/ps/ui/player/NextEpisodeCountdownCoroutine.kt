/*
 * Ticks the countdown label once a second, then clicks the play-next button if the scope is still
 * active.
 */
package com.quadevex.ps.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun nextEpisodeCountdownCoroutine(scope: CoroutineScope, activity: VideoPlayerActivity) {
    while (activity.countdownSeconds > 0 && scope.isActive) {
        activity.nextEpisodeCountdown.text = "Playing in ${activity.countdownSeconds}..."
        delay(1000)
        // The count lives on the activity, so starting from 5 it shows 5 down to 1 and reaches 0
        // after about five seconds.
        activity.countdownSeconds--
    }
    // The loop also exits when the scope is cancelled, and this check keeps a cancelled countdown
    // from clicking.
    if (scope.isActive && activity.countdownSeconds <= 0) {
        activity.btnPlayNext.performClick()
    }
}
