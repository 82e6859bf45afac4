/*
 * Pushes an RPDB payload through settingsSyncManager; any Exception there is logged as a warning,
 * not rethrown.
 */
package unnamed

import android.util.Log

private suspend fun AccountsFragment.pushRpdbToCloud(payload: String) {
    try {
        settingsSyncManager.pushRpdbData(payload)
    } catch (e: Exception) {
        Log.w("AccountsFragment", "Failed to push RPDB data to cloud", e)
    }
}
