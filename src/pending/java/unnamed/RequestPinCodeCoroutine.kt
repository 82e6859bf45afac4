package unnamed

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import kotlinx.coroutines.CoroutineScope

internal class RequestPinCodeCoroutine(val owner: SettingsFragment) : suspend (CoroutineScope) -> Result<AllDebridPinData> {
    /**
     * Returns the repository's Result unchanged; callers must check it for failure.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<AllDebridPinData> {
        return owner.allDebridRepository.requestPinCode()
    }
}
