/*
 * Persists current subtitle size, subtitle offset, subtitle delay and audio delay through the
 * player settings repository, one suspending update after another.
 */
package com.quadevex.ps.ui.player

internal suspend fun VideoPlayerActivity.playerSettingsSaveAction() {
    playerSettingsRepository().updateSubtitleSizePercent(subtitleSizePercent)
    playerSettingsRepository().updateSubtitleOffsetPercent(subtitleOffsetPercent)
    playerSettingsRepository().updateSubtitleDelay(subtitleDelay)
    playerSettingsRepository().updateAudioDelay(audioDelay)
}
