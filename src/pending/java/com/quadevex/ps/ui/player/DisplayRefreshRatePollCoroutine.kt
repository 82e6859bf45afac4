/*
 * Polls the display mode after a frame-rate switch until the refresh rate settles near the target
 * or about four seconds pass. Every 60 ms it reads the current mode, from Activity.display on
 * Android R and later and from the deprecated default display before that. Consecutive matches are
 * counted, and a missing mode or a mismatch resets the count. On success or on timeout it clears
 * the activity's switching flag and hides the loading overlay if it is showing.
 */
package com.quadevex.ps.ui.player

import android.os.Build
import android.view.View
import kotlinx.coroutines.delay
import unnamed.AppLog
import kotlin.math.abs

internal suspend fun displayRefreshRatePollCoroutine(activity: VideoPlayerActivity, targetRefreshRate: Float) {
    val pollIntervalMs = 60L
    // 66 polls of 60 ms each give 3960 ms, which is the four seconds named in the timeout log.
    val maxPolls = 66 // ~4 seconds
    var stableCount = 0
    repeat(maxPolls) { poll ->
        delay(pollIntervalMs)
        val display =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay
            }
        val mode = display?.mode
        if (mode != null) {
            val currentRate = mode.refreshRate
            // The tolerance is the larger of 0.08 Hz and 0.3% of the target: about 0.18 Hz for
            // 59.94 Hz, and 0.08 Hz for 24 Hz, where 0.3% is only 0.072.
            val tolerance = kotlin.math.max(0.08f, targetRefreshRate * 0.003f)
            if (abs(currentRate - targetRefreshRate) <= tolerance) {
                stableCount++
                // Two matching polls in a row count as a settled display mode
                if (stableCount >= 2) {
                    AppLog.logWarning("FrameRate", "POLL CONFIRMED: display stable at ${mode.refreshRate}Hz after ${poll * pollIntervalMs}ms")
                    activity.isFrameRateSwitching = false
                    if (activity.loadingOverlay.visibility == View.VISIBLE) {
                        activity.hideLoadingOverlay()
                    }
                    return
                }
            } else {
                stableCount = 0
            }
        } else {
            stableCount = 0
        }
    }
    AppLog.logWarning("FrameRate", "Display mode poll timed out after 4s (target: ${targetRefreshRate}Hz)")
    activity.isFrameRateSwitching = false
    if (activity.loadingOverlay.visibility == View.VISIBLE) {
        activity.hideLoadingOverlay()
    }
}
