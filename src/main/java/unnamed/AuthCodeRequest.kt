package unnamed

import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDeviceCodeResponse
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

/** Asks Real-Debrid for a device code to show on the TV. */
internal class AuthCodeRequest(private val fragment: AccountsFragment) : suspend (CoroutineScope) -> Result<RealDebridDeviceCodeResponse> {
    override suspend fun invoke(scope: CoroutineScope): Result<RealDebridDeviceCodeResponse> =
        fragment.realDebridRepository.requestDeviceCode()
}
