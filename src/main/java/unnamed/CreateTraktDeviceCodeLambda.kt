/*
 * Suspending helper that asks the fragment's Trakt auth repository for a device code and rethrows
 * any failure the result holds.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse

suspend fun AccountsFragment.createDeviceCode(): TraktDeviceCodeResponse {
    return traktAuthRepository.createDeviceCode().getOrThrow()
}
