package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.repository.TraktAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the chosen account as active, then applies it to the fragment on the main thread.
 */
internal class ActivateTraktAccount(val owner: SettingsFragment, val account: TraktAccount) {

    suspend operator fun invoke() {
        val repository: TraktAccountRepository = owner.traktAccountRepository
        // This runs on the caller's dispatcher, and the main-thread step starts only after it
        // returns.
        repository.setActiveAccount(account.userSlug)
        withContext(Dispatchers.Main) {
            ApplyActiveTraktAccount(owner, account)()
        }
    }
}
