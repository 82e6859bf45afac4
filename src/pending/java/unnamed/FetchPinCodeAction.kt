/*
 * Calls allDebridRepository.requestPinCode for MobileAccountsFragment, returning its Result
 * unchanged.
 */
package unnamed

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

internal suspend fun MobileAccountsFragment.fetchPinCodeAction(): Result<AllDebridPinData> {
    return allDebridRepository.requestPinCode()
}
