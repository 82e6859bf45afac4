/*
 * Returns a coroutine body that asks the fragment's Premiumize repository for a device code and
 * yields its Result.
 */
package unnamed

import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope

fun requestCode(fragment: MobileAccountsFragment): suspend CoroutineScope.() -> Result<PremiumizeDeviceCodeResponse> = {
        fragment.premiumizeRepository.requestDeviceCode()
    }
