package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

/** Persists [opacity] as the subtitle background opacity setting. */
internal class SubtitleBackgroundOpacityUpdater(
    private val fragment: MobilePlaybackFragment,
    private val opacity: Int,
) {
    /**
     * The opacity is passed on unchanged, with no range check here.
     */
    suspend fun update() {
        fragment.playerSettingsRepository.updateSubtitleBackgroundOpacity(opacity)
    }
}
