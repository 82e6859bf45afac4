package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

/** Shows [account] as the active Trakt profile once it is stored as such. */
internal class ApplyActiveTraktAccount(private val owner: AccountsFragment, private val account: TraktAccount) {
    operator fun invoke() {
        owner.activeTraktSlug = account.userSlug
        owner.showAccounts()
    }
}
