/*
 * Hands the API key to the fragment's EasyDebrid repository for verification and saving, and
 * returns the repository's Result unchanged.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.local.entity.EasyDebridAccount

class VerifyEasyDebridKey(
    private val fragment: AccountsFragment,
    private val apiKey: String,
) {
    suspend fun verify(): Result<EasyDebridAccount> =
        fragment.easyDebridRepository.verifyAndSaveApiKey(apiKey)
}
