/*
 * Wraps one settings write as a suspend function of a CoroutineScope. Invoking it passes the
 * captured opacity to the fragment's player settings repository and ignores the scope.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment
import kotlinx.coroutines.CoroutineScope

/** Persists [opacity] as the subtitle background opacity setting. */
internal class SubtitleBackgroundOpacityUpdater(
    private val fragment: MobilePlaybackFragment,
    private val opacity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.playerSettingsRepository.updateSubtitleBackgroundOpacity(opacity)
    }
}
