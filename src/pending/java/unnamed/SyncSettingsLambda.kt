/*
 * A suspending step that only clears the local data of the fragment's settings sync manager.
 */
package unnamed

suspend fun syncSettings(fragment: SettingsFragment) {
    fragment.settingsSyncManager.clearLocalData()
}
