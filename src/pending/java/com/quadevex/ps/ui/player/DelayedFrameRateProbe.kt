/*
 * Runs FrameRateProbe with a six-second limit and swallows any exception, including the timeout,
 * so a failed or slow probe never reaches the caller.
 */
package com.quadevex.ps.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

internal class DelayedFrameRateProbe(
    private val sourceUrl: String,
    private val activity: VideoPlayerActivity,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            withTimeout(6000L) {
                FrameRateProbe(sourceUrl, activity).probe()
            }
        } catch (e: Exception) {
            // Probe failures and timeouts are ignored.
        }
    }
}
