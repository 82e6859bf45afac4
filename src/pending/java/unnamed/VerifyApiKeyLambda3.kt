/*
 * Coroutine body that shows a progress bar and runs VerifyApiKeyLambda2 on the IO dispatcher with
 * the fragment and key. It then hides the bar and reports the outcome with a short toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerifyApiKeyLambda3(
    private val fragment: MobileAccountsFragment,
    private val apiKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.progressBar.visibility = View.VISIBLE
        // withContext suspends here, so the UI code below resumes on the caller's context only
        // after the IO work returns.
        val result = withContext(Dispatchers.IO, VerifyApiKeyLambda2(fragment, apiKey))

        // The bar is hidden before branching, so it clears on success and on failure alike.
        fragment.binding.progressBar.visibility = View.GONE
        result.onSuccess {
            fragment.getRpdbRepository().saveApiKey(apiKey)
            fragment.renderAccounts()
            Toast.makeText(fragment.context, "RPDB connected!", Toast.LENGTH_SHORT).show()
            fragment.unlinkDevice()
        }
        result.onFailure {
            Toast.makeText(
                fragment.context,
                "Failed to verify API key: ${it.message}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
