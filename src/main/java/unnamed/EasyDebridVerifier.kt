package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EasyDebridVerifier(
    private val fragment: AccountsFragment,
    private val apiKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = fragment.requireContext()
        // Non-cancelable, so the user cannot dismiss the dialog while verification is still
        // running.
        val progress = ThemedListDialogBuilder(ctx, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(fragment.getString(R.string.dialog_verifying_api_key))
            .setMessage(fragment.getString(R.string.dialog_please_wait))
            .setCancelable(false)
            .show()

        // Verify the key off the main thread while the progress dialog is shown.
        // The dialog is dismissed before either outcome is handled, so it closes on both success
        // and failure, and also when the check is cancelled.
        val result = try {
            withContext(Dispatchers.IO) { VerifyEasyDebridKey(fragment, apiKey).verify() }
        } finally {
            progress.dismiss()
        }
        result.onSuccess { account ->
            fragment.easyDebridAccount = account
            fragment.preferencesRepository.showDebridLibrary = true
            // State is assigned first so that the refresh reflects the new account.
            fragment.refreshAccounts()
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(
                    R.string.toast_service_connected,
                    fragment.getString(R.string.debrid_easydebrid_name),
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }.onFailure {
            // A long toast is used here because the text includes the error message.
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.toast_verify_failed, it.message),
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
