/*
 * Passes one API key to the fragment's AllDebrid repository to verify and save it.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.local.entity.AllDebridAccount

/**
 * Verifies and saves an AllDebrid API key.
 */
class AllDebridKeyVerifier(
    private val fragment: AccountsFragment,
    private val apiKey: String,
) {

    /**
     * Returns the repository's Result unchanged, holding the saved account on success.
     */
    suspend fun verify(): Result<AllDebridAccount> {
        return this.fragment.allDebridRepository
            .verifyAndSaveApiKey(this@AllDebridKeyVerifier.apiKey)
    }
}
