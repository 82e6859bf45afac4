/*
 * Suspending extension that hands account clearing to the fragment's premiumizeRepository.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

suspend fun MobileAccountsFragment.clearAccount() {
    premiumizeRepository.clearAccount()
}
