/*
 * Resets the device link from the accounts screen. It wipes locally synced settings and drops the
 * device registration, then opens DeviceLinkActivity and finishes the current activity.
 */
package unnamed

import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchDeviceLinkCoroutine(private val owner: AccountsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Account data is cleared off the main thread before the registration is.
        withContext(Dispatchers.IO) { owner.settingsSyncManager.clearLocalData() }
        owner.deviceManager.clearRegistration()
        val intent = Intent(owner.requireContext(), DeviceLinkActivity::class.java).apply {
            // Together these flags start the activity in a fresh task and clear the existing back
            // stack, so Back cannot return to the unlinked screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        owner.startActivity(intent)
        owner.requireActivity().finish()
    }
}
