package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment

/**
 * Coroutine lambda that saves [seconds] as the forward seek duration
 * in the fragment's player settings.
 */
internal class ForwardSeekUpdaterLambda(
    private val fragment: MobilePlaybackFragment,
    private val seconds: Int,
) {
    suspend operator fun invoke() {
        // Passes seconds on as is, with no range check here, so zero or negative values reach the
        // repository.
        fragment.playerSettingsRepository.updateForwardSeekDuration(seconds)
    }
}
