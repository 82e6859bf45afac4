/*
 * Pushes OMDb data through the settings sync manager; any Exception is logged as a warning and not
 * rethrown.
 */
package unnamed

import android.util.Log

internal suspend fun pushOmdbToCloud(fragment: SettingsFragment, context: String) {
    try {
        fragment.settingsSyncManager.pushOmdbData(context)
    } catch (e: Exception) {
        Log.w("AccountsFragment", "Failed to push OMDb data to cloud", e)
    }
}
