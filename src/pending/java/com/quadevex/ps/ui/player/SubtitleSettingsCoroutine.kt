/*
 * Saves the activity's current value for the given subtitle adjustment mode to the player settings
 * repository, with one repository call per mode; NONE stores nothing.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.ui.player.SubtitleSettings.SubtitleMode

internal suspend fun subtitleSettingsCoroutine(target: SubtitleMode, activity: VideoPlayerActivity) {
    when (target) {
        SubtitleMode.DELAY -> activity.playerSettingsRepository().updateSubtitleDelay(activity.subtitleDelayMs)
        SubtitleMode.SIZE -> activity.playerSettingsRepository().updateSubtitleSizePercent(activity.subtitleSizePercent)
        SubtitleMode.OFFSET -> activity.playerSettingsRepository().updateSubtitleOffsetPercent(activity.subtitleOffsetPercent)
        SubtitleMode.NONE -> {}
    }
}
