/*
 * A coroutine body for the accounts screen that checks a Real-Debrid API key. It shows a wait
 * dialog, runs the repository's verify-and-save call, then updates the fragment from the Result.
 * On success it stores the returned account, turns on the debrid library preference, refreshes the
 * accounts and shows a short toast. On failure it shows a long toast with the error message.
 */
package unnamed

import kotlin.Result

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealDebridVerifier(
    private val fragment: AccountsFragment,
    private val apiKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
        builder.setTitle(fragment.getString(R.string.dialog_verifying_api_key))
        builder.setMessage(fragment.getString(R.string.dialog_please_wait))
        // The dialog cannot be cancelled by the user, so it stays up until the finally block
        // dismisses it.
        builder.setCancelable(false)
        val verifyingDialog = builder.show()

        // The check runs on the IO dispatcher; withContext then resumes on the caller's context
        // for the UI updates.
        // Dismissed before either result is reported, and also when the check is cancelled.
        val result = try {
            withContext(Dispatchers.IO) { fragment.realDebridRepository.verifyAndSaveApiKey(apiKey) }
        } finally {
            verifyingDialog.dismiss()
        }

        // A Result is either a success or a failure, so exactly one of the two toasts is shown.
        if (result.isSuccess) {
            fragment.realDebridAccount = result.getOrNull()
            fragment.preferencesRepository.showDebridLibrary = true
            fragment.refreshAccounts()
            // requireContext throws if the fragment has been detached by the time the check
            // returns.
            val context = fragment.requireContext()
            Toast.makeText(context, fragment.getString(R.string.toast_service_connected, fragment.getString(R.string.debrid_realdebrid_name)), Toast.LENGTH_SHORT).show()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_verify_failed, it.message), Toast.LENGTH_LONG).show()
        }
    }
}
