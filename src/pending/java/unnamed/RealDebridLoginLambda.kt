/*
 * Checks an API token on a worker dispatcher while the progress bar is shown. It then connects the
 * Real-Debrid account, or shows a toast with the failure message.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

private suspend fun MobileAccountsFragment.RealDebridLoginLambda(apiToken: String) {
    binding.progressBar.visibility = View.VISIBLE
    val result = runWithContext(WorkerDispatcher.shared) { VerifyApiKeyAction(apiToken) }
    binding.progressBar.visibility = View.GONE
    result.onSuccess { account: RealDebridAccount ->
        realDebridAccount = account
        preferencesRepository.setShowDebridLibrary(true)
        renderAccounts()
        Toast.makeText(context, "Real-Debrid connected!", Toast.LENGTH_SHORT).show()
    }
    result.onFailure { showMessageToast(context, "Failed: ", 0, it.message) }
}
