/*
 * Runs a ten-second skip-intro countdown in 50 ms ticks that advance only while the player is
 * playing, then notifies the activity once and returns.
 */
package com.quadevex.ps.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.skipIntroProgressLoop(activity: VideoPlayerActivity) {
    val totalMs = 10_000L
    var elapsedMs = 0L
    while (isActive) {
        delay(50L)
        if (activity.player?.isPlaying == true) {
            elapsedMs += 50L
        }
        val progress = (totalMs - elapsedMs).coerceAtLeast(0L)
        // The remaining time is scaled onto 0..1000: with 7,500 ms left, 7,500 * 1000 / 10,000
        // gives 750.
        activity.skipIntroProgress.progress = (progress * 1000 / totalMs).toInt()
        if (progress <= 0L) {
            activity.onSkipIntroCountdownFinished()
            return
        }
    }
}
