/*
 * Saves the new subtitle size percent through the repository first, so the fragment's field
 * changes only after that call returns.
 */
package unnamed

private suspend fun PlaybackSettingsFragment.updateSubtitleSize(percent: Int) {
    playerSettingsRepository.updateSubtitleSizePercent(percent)
    subtitleSizePercent = percent
}
