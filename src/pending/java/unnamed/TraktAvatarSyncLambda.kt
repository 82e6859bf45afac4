/*
 * Saves the avatar id for the account's user slug and reloads all accounts into the fragment. Only
 * after that does it switch to the main dispatcher, so the list refresh runs on the UI thread.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class TraktAvatarSyncLambda(private val fragment: TraktAccountsFragment, private val account: TraktAccount, private val avatarId: Int) {
    suspend fun invoke() {
        fragment.traktAccountRepository.updateAvatar(account.userSlug, avatarId)
        fragment.accounts = fragment.traktAccountRepository.getAllAccountsSync()
        withContext(Dispatchers.Main) { fragment.refreshAccountList() }
    }
}
