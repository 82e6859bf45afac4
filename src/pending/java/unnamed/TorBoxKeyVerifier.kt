/*
 * Runs the key check from VerifyTorBoxKeyCoroutine on the IO dispatcher, then acts on the returned
 * Result back on the caller's context. On success it stores the account, marks TorBox connected,
 * enables the debrid library preference, calls refreshDebridState and shows a short toast naming
 * TorBox. On failure it shows a long toast that carries the error message.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TorBoxAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies a TorBox API key against the service, showing a modal progress dialog while it runs.
 */
internal class TorBoxKeyVerifier(
    private val fragment: SettingsFragment,
    private val apiKey: String,
) {
    suspend fun verify() {
        val context = fragment.requireContext()
        // The dialog cannot be cancelled by the user, so the finally block below is the only place
        // that closes it.
        val dialog =
            ThemedListDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
                .setTitle(fragment.getString(R.string.dialog_verifying_api_key))
                .setMessage(fragment.getString(R.string.dialog_please_wait))
                .setCancelable(false)
                .show()

        val result: Result<TorBoxAccount> =
            try {
                withContext(Dispatchers.IO) {
                    VerifyTorBoxKeyCoroutine(fragment, apiKey).verify()
                }
            } finally {
                dialog.dismiss()
            }

        // A failed Result shows the error toast, but an exception thrown by verify itself leaves
        // this method after the dialog closes and shows no toast.
        result
            .onSuccess { account ->
                fragment.torBoxAccount = account
                fragment.torBoxConnected = true
                fragment.preferences.setShowDebridLibrary(true)
                fragment.refreshDebridState()
                // The fragment must still be attached when verification ends, because
                // requireContext is called again here after the suspension.
                StringBuilders.showToast(
                    fragment,
                    R.string.toast_service_connected,
                    arrayOf(fragment.getString(R.string.debrid_torbox_name)),
                    fragment.requireContext(),
                    Toast.LENGTH_SHORT,
                )
            }

        result.onFailure { error ->
            StringBuilders.showToast(
                fragment,
                R.string.toast_verify_failed,
                arrayOf(error.message),
                fragment.requireContext(),
                Toast.LENGTH_LONG,
            )
        }
    }
}
