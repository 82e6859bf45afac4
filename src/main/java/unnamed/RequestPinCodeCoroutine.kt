/*
 * Coroutine body that asks the accounts fragment's AllDebrid repository for a PIN code and returns
 * that Result unchanged. The scope argument is not used.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import kotlinx.coroutines.CoroutineScope

internal class RequestPinCodeCoroutine(val owner: AccountsFragment) : suspend (CoroutineScope) -> Result<AllDebridPinData> {
    override suspend fun invoke(scope: CoroutineScope): Result<AllDebridPinData> {
        return owner.allDebridRepository.requestPinCode()
    }
}
