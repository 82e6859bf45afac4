/*
 * A suspending callable that only asks the accounts fragment to re-render its accounts.
 */
package com.quadevex.ps.ui.mobile.settings

class RefreshAccountsAction(
    private val accountsFragment: MobileAccountsFragment
) {

    suspend operator fun invoke() {
        accountsFragment.renderAccounts()
    }
}
