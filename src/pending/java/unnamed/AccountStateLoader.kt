package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads all account repository state into the settings fragment's fields.
 */
class AccountStateLoader(
    private val fragment: SettingsFragment,
) {

    /**
     * Only syncOwner is moved to the main dispatcher, so the repository and device reads stay on
     * the caller's dispatcher.
     */
    suspend fun load() {
        // --- Trakt accounts ---
        fragment.traktAccounts = fragment.traktAccountRepository.getAllAccountsSync()
        fragment.canAddTrakt = fragment.traktAccountRepository.canAddAccount()
        fragment.activeTraktSlug = fragment.traktAccountRepository.getActiveAccount()?.userSlug
        // Each account's fields are read here; the values are not used
        fragment.traktAccounts.forEach {
            val isActive = it.userSlug == fragment.activeTraktSlug
            it.userSlug
            it.userName
            it.isActive
        }

        // --- Debrid accounts ---
        fragment.premiumizeAccount = fragment.premiumizeRepository.getAccount()
        // Each has* flag is derived from the account just read, so it must be set after that read.
        fragment.hasPremiumize = fragment.premiumizeAccount != null
        fragment.realDebridAccount = fragment.realDebridRepository.getAccount()
        fragment.hasRealDebrid = fragment.realDebridAccount != null
        fragment.allDebridAccount = fragment.allDebridRepository.getAccount()
        fragment.hasAllDebrid = fragment.allDebridAccount != null
        fragment.torBoxAccount = fragment.torBoxRepository.getAccount()
        fragment.hasTorBox = fragment.torBoxAccount != null
        fragment.easyDebridAccount = fragment.easyDebridRepository.getAccount()
        fragment.hasEasyDebrid = fragment.easyDebridAccount != null
        fragment.extraServiceEnabled = fragment.extraServiceRepository.isEnabled()
        fragment.omdbEnabled = fragment.omdbRepository.isEnabled()

        // --- Device limit ---
        fragment.isDeviceRegistered = fragment.deviceManager.isRegistered()
        // deviceCount changes only when the device is registered and has a user id; otherwise it
        // keeps its earlier value.
        if (fragment.isDeviceRegistered) {
            val userId = fragment.deviceManager.getUserId()
            if (userId != null) {
                fragment.deviceCount = fragment.deviceManager.fetchDevices(userId).size
            }
        }

        // --- Owner sync ---
        withContext(Dispatchers.Main) {
            fragment.syncOwner()
        }
    }
}
