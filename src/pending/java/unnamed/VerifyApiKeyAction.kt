/*
 * Passes an API key to realDebridRepository.verifyAndSaveApiKey for MobileAccountsFragment,
 * returning its Result unchanged.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

internal suspend fun MobileAccountsFragment.verifyApiKeyAction(apiKey: String): Result<RealDebridAccount> {
    return realDebridRepository.verifyAndSaveApiKey(apiKey)
}
