package unnamed

import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse

suspend fun SettingsFragment.createDeviceCode(): TraktDeviceCodeResponse {
    // A failed result is rethrown here instead of being returned.
    return traktAuthRepository.createDeviceCode().getOrThrow()
}
