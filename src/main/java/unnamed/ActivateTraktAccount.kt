/*
 * Marks the given Trakt account as active in the repository reached through the accounts screen.
 * It then switches to the main dispatcher to apply that account to the screen.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.repository.TraktAccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivateTraktAccount(val owner: AccountsFragment, val account: TraktAccount) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository: TraktAccountRepository = owner.accountRepository
        repository.setActiveAccount(account.userSlug)
        // This step runs on Dispatchers.Main, and only after setActiveAccount has returned.
        withContext(Dispatchers.Main) {
            ApplyActiveTraktAccount(owner, account)()
        }
    }
}
