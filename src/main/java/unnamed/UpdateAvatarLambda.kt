/*
 * Suspending extension that passes the account's userSlug and the chosen avatar id to the
 * fragment's traktAccountRepository.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

suspend fun MobileAccountsFragment.updateAvatar(account: TraktAccount, avatarId: Int) {
    traktAccountRepository.updateAvatar(account.userSlug, avatarId)
}
