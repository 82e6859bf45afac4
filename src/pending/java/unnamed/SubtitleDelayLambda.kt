/*
 * Saves a subtitle delay through the fragment's settings repository, then copies it into the
 * fragment's subtitleDelayMs field.
 */
package unnamed

internal class `SubtitleDelayLambda`(val delay: Int, val fragment: PlaybackSettingsFragment) {
    suspend operator fun invoke(it: HasCoroutineContext) {
        fragment.playerSettingsRepository.updateSubtitleDelay(delay)
        fragment.subtitleDelayMs = delay
    }

}
