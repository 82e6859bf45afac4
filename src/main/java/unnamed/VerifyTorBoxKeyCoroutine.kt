/*
 * Suspending body that asks the fragment's torBoxRepository to verify and save the given API key.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.data.local.entity.TorBoxAccount
import kotlinx.coroutines.CoroutineScope

internal class VerifyTorBoxKeyCoroutine(
    private val fragment: AccountsFragment,
    private val keyToVerify: String,
) : suspend (CoroutineScope) -> Result<TorBoxAccount> {
    override suspend fun invoke(scope: CoroutineScope): Result<TorBoxAccount> {
        val repository = this.fragment.torBoxRepository
        // The repository's Result is returned unchanged, so success carries the TorBoxAccount and
        // failure its exception.
        return repository.verifyAndSaveApiKey(this.keyToVerify)
    }
}
