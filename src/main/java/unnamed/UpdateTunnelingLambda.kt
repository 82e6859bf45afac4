/*
 * Suspends while the fragment's player settings repository stores the given tunneling flag.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

suspend fun MobilePlaybackFragment.setTunnelingEnabled(
    enabled: Boolean,
) {
    playerSettingsRepository.updateTunnelingEnabled(enabled)
}
