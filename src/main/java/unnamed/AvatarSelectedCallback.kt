package unnamed

import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.launch

/** An avatar picked for [account] (kind 1: on the accounts screen): it is stored and shown. */
class AvatarSelectedCallback(
    private val fragment: AccountsFragment,
    private val account: TraktAccount,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(avatar: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.accountRepository.updateAvatar(account.userSlug, avatar)
            if (kind == 1) fragment.refreshAccounts()
        }
    }
}
