/*
 * Suspends while the playback fragment's player settings repository stores the given language as
 * the default audio language.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

private class UpdateAudioLanguageAction(
    private val fragment: MobilePlaybackFragment,
    private val language: String,
) {
    suspend fun update() {
        fragment.playerSettingsRepository.updateDefaultAudioLanguage(language)
    }
}
