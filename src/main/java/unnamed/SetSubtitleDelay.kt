/*
 * Saves a subtitle delay from the mobile playback settings screen into that screen's player
 * settings repository.
 */
package unnamed

import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

internal class SetSubtitleDelay(val fragment: MobilePlaybackFragment, val delay: Float) {
    suspend operator fun invoke() {
        val repository: PlayerSettingsRepository = fragment.playerSettingsRepository
        // toLong truncates toward zero, so 1.9 is stored as 1 and -0.5 as 0.
        repository.updateSubtitleDelay(delay.toLong())
    }
}
