/*
 * Removes a stored Trakt profile when the log-out dialog is confirmed. The repository work runs on
 * the IO dispatcher, then TraktLogoutAction runs back in the view lifecycle scope. The order is:
 * delete the row, drop the account cache, emit AccountCleared, and only then pick a replacement
 * active account.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.repository.TraktAuthEvent
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Log out confirmed (kind 0): the Trakt profile [account] is removed from this device. When it was
 * the active one, another stored profile takes its place (or none).
 */
class BuildVideoMessageHandler(
    private val fragment: AccountsFragment,
    private val account: TraktAccount,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Other kinds ignore the click.
        if (kind != 0) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val repository = fragment.accountRepository
                // Checked before the delete, while the account still exists.
                val wasActive = repository.getActiveAccount()?.userSlug == account.userSlug
                repository.accountDao.deleteAccount(account.userSlug)
                repository.invalidateAccountCache()
                // tryEmit does not suspend, and the event is dropped if the flow cannot take it
                // right away.
                repository._authEvents.tryEmit(TraktAuthEvent.AccountCleared(account.userSlug))
                if (wasActive) {
                    // The first remaining account becomes active. With none left, the stored
                    // active slug is cleared.
                    val next = repository.getAllAccountsSync().firstOrNull()
                    if (next != null) repository.setActiveAccount(next.userSlug) else repository.preferencesRepository.activeTraktAccountSlug = null
                }
            }
            // Runs only after the IO block has finished.
            TraktLogoutAction(fragment).run()
        }
    }
}
