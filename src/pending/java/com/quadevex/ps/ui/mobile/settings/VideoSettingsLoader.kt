/*
 * Reads player settings again and binds the tunneled playback and auto frame rate toggles from
 * them, with listener codes 9 and 10. PlaybackSettingsLoader launches this after its own bindings
 * have started.
 */
package com.quadevex.ps.ui.mobile.settings

class VideoSettingsLoader(
    private val fragment: MobilePlaybackFragment
) {

    suspend operator fun invoke() {
        // Each binding!! throws if the fragment's binding is null when this read resumes.
        fragment.playerSettingsRepository.getSettings().let { data ->
            MobilePlaybackFragment.bindToggle(
                root = fragment.binding!!.tunneledRow.root,
                title = "Tunneled Playback",
                checked = data.tunnelingEnabled,
                description = "Bypasses Android's audio/video sync for smoother 4K/HDR playback",
                listener = PlaybackSettingsListener(fragment, 9)
            )
            MobilePlaybackFragment.bindToggle(
                root = fragment.binding!!.autoFrameRateRow.root,
                title = "Auto Frame Rate",
                checked = data.autoFramerateEnabled,
                description = "Matches display refresh rate to content (e.g., 24Hz for movies)",
                listener = PlaybackSettingsListener(fragment, 10)
            )
        }
    }
}
