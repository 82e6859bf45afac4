/*
 * Suspends while the fragment's settings sync manager pulls the settings for the given key, then
 * returns the resulting sync outcome.
 */
package unnamed

import com.quadevex.ps.data.supabase.SettingsSyncManager

private class SettingsSyncCoroutine(
    private val fragment: SettingsFragment,
    private val key: String,
) {
    suspend fun pull(): SettingsSyncManager.SyncOutcome {
        val mgr = fragment.settingsSyncManager
        return mgr.pullSettings(key)
    }
}
