package unnamed

import com.quadevex.ps.ui.splash.SyncSplashActivity
import android.content.DialogInterface
import android.content.Intent
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

/**
 * The large-library choice after a Trakt login: 2 syncs now on the sync screen, 3 syncs in the
 * background, 4 skips the sync for now.
 */
class SettingsDialogListener(private val fragment: AccountsFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> fragment.startActivity(
                Intent(fragment.requireContext(), SyncSplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
            3 -> {
                TraktSyncWorker.startSync(fragment.requireContext())
                fragment.refreshAccounts()
            }
            else -> fragment.refreshAccounts()
        }
    }
}
