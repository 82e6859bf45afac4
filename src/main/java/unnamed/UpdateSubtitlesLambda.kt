/*
 * Suspending block that saves the enabled flag as the fragment's subtitles-enabled-by-default
 * setting through its player settings repository, ignoring the scope argument.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment
import kotlinx.coroutines.CoroutineScope

internal class UpdateSubtitlesLambda(
    private val fragment: MobilePlaybackFragment,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.playerSettingsRepository.updateSubtitlesEnabledByDefault(enabled)
    }
}
