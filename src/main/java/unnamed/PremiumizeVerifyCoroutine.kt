/*
 * Verifies a Premiumize API key for the accounts screen while a non-cancellable progress dialog is
 * shown. The check runs on the IO dispatcher through the fragment's verify method, and its Result
 * is handled back on the caller's context. On success the account is stored, the debrid library
 * preference is turned on, the account list is refreshed and a short toast is shown. On failure a
 * long toast shows the error message.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PremiumizeVerifyCoroutine(val owner: AccountsFragment, val apiKey: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Not cancellable, so the dialog stays up until a verify branch or coroutine cancellation dismisses it.
        val progressDialog = ThemedListDialogBuilder(
            owner.requireContext(),
            R.style.Theme_Quadevex_Dialog_TV
        )
            .setTitle(owner.getString(R.string.dialog_verifying_api_key))
            .setMessage(owner.getString(R.string.dialog_please_wait))
            .setCancelable(false)
            .show()
        // Only cancellation is caught here. The dialog is dismissed before the exception is
        // rethrown, so the coroutine still ends as cancelled.
        val result = try {
            withContext(Dispatchers.IO) { owner.verifyPremiumizeKey(apiKey) }
        } catch (e: CancellationException) {
            progressDialog.dismiss()
            throw e
        }
        // Each branch dismisses the dialog first, before it touches the fragment state or shows a
        // toast.
        result.fold(
            onSuccess = { account ->
                progressDialog.dismiss()
                owner.premiumizeAccount = account
                owner.preferencesRepository.showDebridLibrary = true
                owner.refreshAccounts()
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(
                        R.string.toast_service_connected,
                        owner.getString(R.string.debrid_premiumize_name)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            },
            onFailure = { e ->
                progressDialog.dismiss()
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(R.string.toast_verify_failed, e.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        )
    }
}
