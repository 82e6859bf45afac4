/*
 * Returns a coroutine body that checks the given API key through the fragment's rpdbRepository.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope

fun verifyKey(fragment: MobileAccountsFragment, apiKey: String): suspend CoroutineScope.() -> Result<Boolean> = {
        fragment.rpdbRepository.verifyApiKey(apiKey)
    }
