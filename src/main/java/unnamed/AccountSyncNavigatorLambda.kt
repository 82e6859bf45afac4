/*
 * Implements a suspend function of a CoroutineScope, so it can be handed straight to a coroutine
 * builder; the scope argument itself is unused. The pull runs on the IO pool, and the outcome is
 * then handled back in the calling coroutine's context, where the toasts and activity starts are
 * made. Two outcomes replace the whole task with a new screen, and the third leaves the user where
 * they are.
 */
package unnamed

import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.content.Intent
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.supabase.SettingsSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine lambda that pulls the account for [token] on the IO dispatcher, then
 * returns to device linking after a deleted account, opens the sync splash, or
 * asks the user to retry.
 */
internal class AccountSyncNavigatorLambda(
    private val fragment: AccountsFragment,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until pullSettings returns, then resumes on the caller's
        // dispatcher.
        val outcome = withContext(Dispatchers.IO) {
            fragment.settingsSyncManager.pullSettings(token)
        }
        when (outcome) {
            is SettingsSyncManager.SyncOutcome.Idle -> {
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.toast_account_deleted),
                    Toast.LENGTH_LONG,
                ).show()
                fragment.startActivity(
                    Intent(fragment.requireContext(), DeviceLinkActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK },
                )
                fragment.requireActivity().finish()
            }
            is SettingsSyncManager.SyncOutcome.Failed -> {
                fragment.startActivity(
                    Intent(fragment.requireContext(), SyncSplashActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK },
                )
                fragment.requireActivity().finish()
            }
            is SettingsSyncManager.SyncOutcome.Failure -> {
                Toast.makeText(fragment.context, fragment.getString(R.string.toast_sync_failed_retry), Toast.LENGTH_SHORT).show()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
