/*
 * A coroutine body that asks the accounts fragment's Premiumize repository for a device code. It
 * returns that Result unchanged and adds no dispatcher switch of its own.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.ps.data.repository.PremiumizeRepository
import kotlinx.coroutines.CoroutineScope

class RequestPremiumizeDeviceCode(private val fragment: AccountsFragment) :
    suspend (CoroutineScope) -> Result<PremiumizeDeviceCodeResponse> {
    override suspend fun invoke(scope: CoroutineScope): Result<PremiumizeDeviceCodeResponse> {
        val repository: PremiumizeRepository = fragment.premiumizeRepository
        return repository.requestDeviceCode()
    }
}
