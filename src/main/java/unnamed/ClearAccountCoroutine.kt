/*
 * Suspend function object that, when invoked, clears the account through the fragment's
 * allDebridRepository.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

internal class ClearAccountCoroutine(
  private val fragment: MobileAccountsFragment
) : suspend () -> Unit {
  override suspend fun invoke() {
    fragment.allDebridRepository.clearAccount()
  }
}
