/*
 * Reports the current playback position and duration through the activity, first waiting one full
 * interval and then once per interval until the given scope is no longer active. Reports are
 * skipped until TraktStartWatching has set isPlaybackReady.
 */
package com.quadevex.ps.ui.player

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PositionSaveLoop(
    private val scope: CoroutineScope,
    private val activity: VideoPlayerActivity,
) {
    suspend fun run() {
        if (!scope.isActive) return
        delay(activity.positionSaveIntervalMs)
        while (scope.isActive) {
            // Only report progress while playback is ready and the activity isn't finishing.
            if (!activity.isFinishing && activity.isPlaybackReady) {
                val item = activity.contentItem
                val player = activity.player
                if (item != null && player != null) {
                    val position = player.currentPosition
                    val duration = player.duration
                    // Position and duration are read on this tick and handed to a coroutine in the
                    // activity's lifecycleScope, so the report is not cancelled together with the
                    // loop's scope.
                    activity.lifecycleScope.launch { activity.traktProgressWhilePaused(item, position, duration) }
                }
            }
            if (!scope.isActive) return
            delay(activity.positionSaveIntervalMs)
        }
    }
}
