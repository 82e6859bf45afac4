/*
 * Coroutine body that passes the given color string to the fragment's playerSettingsRepository and
 * suspends until updateSubtitleBackgroundColor returns.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment
import kotlinx.coroutines.CoroutineScope

internal class SubtitleBackgroundColorCoroutine(
    private val fragment: MobilePlaybackFragment,
    private val color: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = this.fragment.playerSettingsRepository
        repository.updateSubtitleBackgroundColor(this.color)
    }
}
