/*
 * Suspend function object that asks the fragment's traktAuthRepository for a new device code, then
 * unwraps the result with getOrThrow.
 */
package unnamed

import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

internal class DeviceCodeRequest(
    private val fragment: MobileAccountsFragment
) : suspend (TaskScope) -> TraktDeviceCodeResponse {
  override suspend fun invoke(scope: TaskScope): TraktDeviceCodeResponse {
    return fragment.traktAuthRepository.createDeviceCode().getOrThrow()
  }
}
