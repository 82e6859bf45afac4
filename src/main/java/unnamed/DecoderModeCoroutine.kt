/*
 * Suspends while the fragment's player settings repository stores the given decoder mode string.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

internal suspend fun DecoderModeCoroutine(fragment: MobilePlaybackFragment, decoderMode: String) {
    fragment.playerSettingsRepository.updateDecoderMode(decoderMode)
}
