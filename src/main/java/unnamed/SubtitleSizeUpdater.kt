/*
 * Saves the subtitle size as a whole percent, truncating any fraction, so 87.9 becomes 87.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

internal suspend fun MobilePlaybackFragment.updateSubtitleSize(size: Float) {
    playerSettingsRepository.updateSubtitleSizePercent(size.toInt())
}
