/*
 * Reads the Trakt accounts, every debrid and metadata repository and the device manager into
 * fields on the settings fragment, then asks the fragment to render them. All reads run in the
 * caller's coroutine context, and only the final showAccounts call moves to the main dispatcher,
 * after every field has been assigned.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads all account repository state into the settings fragment's fields.
 */
class AccountStateLoader(
    private val fragment: AccountsFragment,
) {

    suspend fun load() {
        // --- Trakt accounts ---
        fragment.traktAccounts = fragment.accountRepository.getAllAccountsSync()
        fragment.canAddTrakt = fragment.accountRepository.canAddAccount()
        // Stays null when there is no active account, because of the safe call.
        fragment.activeTraktSlug = fragment.accountRepository.getActiveAccount()?.userSlug
        // Each account's fields are read here; the values are not used
        fragment.traktAccounts.forEach {
            val isActive = it.userSlug == fragment.activeTraktSlug
            it.userSlug
            it.userName
            it.isActive
        }

        // --- Debrid accounts ---
        fragment.premiumizeAccount = fragment.premiumizeRepository.getAccount()
        fragment.realDebridAccount = fragment.realDebridRepository.getAccount()
        fragment.allDebridAccount = fragment.allDebridRepository.getAccount()
        fragment.torBoxAccount = fragment.torBoxRepository.getAccount()
        fragment.easyDebridAccount = fragment.easyDebridRepository.getAccount()
        fragment.rpdbEnabled = fragment.rpdbRepository.isEnabled()
        fragment.omdbEnabled = fragment.omdbRepository.isEnabled()

        // --- Device limit ---
        fragment.isDeviceRegistered = fragment.deviceManager.isRegistered()
        // deviceCount changes only when the device is registered and a user id exists, and
        // otherwise keeps its earlier value.
        if (fragment.isDeviceRegistered) {
            val userId = fragment.deviceManager.getUserId()
            if (userId != null) {
                // The count is the number of entries fetchDevices returns for this user.
                fragment.deviceCount = fragment.deviceManager.fetchDevices(userId).size
            }
        }

        // --- Owner sync ---
        withContext(Dispatchers.Main) {
            // Runs only after all the fields above are set, so the fragment renders from the
            // complete state.
            fragment.showAccounts()
        }
    }
}
