/*
 * Pulls settings for one account key on the IO dispatcher, then acts on the outcome. A Failed
 * outcome restarts at the sync splash screen. Idle warns that the account was deleted and restarts
 * at device linking. Failure only shows a short retry toast.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import com.quadevex.ps.ui.splash.SyncSplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a settings sync in the background, then navigates or reports a failure depending on its outcome.
 */
internal class SettingsSyncLambda(
    private val fragment: MobileAccountsFragment,
    private val accountKey: String,
) {
    suspend operator fun invoke() {
        val accountsFragment = this.fragment

        // withContext suspends until pullSettings returns, so the toasts and activity starts below
        // run on the caller's dispatcher, not on IO.
        when (withContext(Dispatchers.IO) { accountsFragment.settingsSyncManager.pullSettings(accountKey) }) {
            is SettingsSyncManager.SyncOutcome.Failed -> {
                val intent = Intent(accountsFragment.requireContext(), SyncSplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK clears the existing task so the started screen
                    // becomes its only activity; the Idle branch uses the same flags.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                accountsFragment.startActivity(intent)
                // The host activity is finished too; requireContext and requireActivity throw if
                // the fragment is no longer attached.
                accountsFragment.requireActivity().finish()
            }
            is SettingsSyncManager.SyncOutcome.Idle -> {
                Toast.makeText(accountsFragment.getContext(), "Your account was deleted. Please link your device again.", Toast.LENGTH_LONG).show()
                val intent = Intent(accountsFragment.requireContext(), DeviceLinkActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                accountsFragment.startActivity(intent)
                accountsFragment.requireActivity().finish()
            }
            is SettingsSyncManager.SyncOutcome.Failure -> {
                // Only this outcome leaves the user on the current screen.
                Toast.makeText(accountsFragment.getContext(), "Sync failed - try again", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
