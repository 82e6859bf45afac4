/*
 * Stores a subtitle font name through the player settings repository exposed by a mobile playback
 * fragment.
 */
package unnamed

import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

internal class SubtitleFontUpdater(
    private val fragment: MobilePlaybackFragment,
    private val fontName: String,
) {
    /**
     * Must be called from a coroutine, and it reads the repository from the fragment on each call.
     */
    suspend fun run() {
        val repository: PlayerSettingsRepository = fragment.playerSettingsRepository
        repository.updateSubtitleFont(fontName)
    }
}
