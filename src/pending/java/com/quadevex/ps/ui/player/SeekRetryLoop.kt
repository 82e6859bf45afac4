package com.quadevex.ps.ui.player

import kotlinx.coroutines.delay
import unnamed.VideoFrameExtractor

/**
 * Seeks toward the saved position in eight steps of savedPosition / 9.
 * Stops after the last step, when the player is stopped, or when the
 * activity's current playback key no longer matches the expected one.
 */
suspend fun VideoPlayerActivity.seekRetryLoop(
    player: VideoFrameExtractor,
    savedPosition: Long
) {
    // Wait 4s before the first seek.
    delay(4_000L)
    var attempts = 0
    val maxAttempts = 8
    while (!player.isStopped && expectedPlaybackKey == currentPlaybackKey) {
        // Targets are savedPosition * n / 9 for n = 1..8. For example, 900,000 ms gives 100,000 up
        // to 800,000, so savedPosition itself is never requested.
        val target = savedPosition * ++attempts / (maxAttempts + 1)
        player.requestFrame(target)
        if (attempts >= maxAttempts) break
    }
}
