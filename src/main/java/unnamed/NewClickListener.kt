/*
 * Sends a non-empty trimmed key to a per-provider check inside the fragment's view lifecycle
 * scope, so work still pending when the view is destroyed is cancelled. Providers 1 and 3, and
 * every value not matched by another branch, go through verify, which owns the wait dialog and the
 * failure toast. Providers 0, 2, 4 and 5 hand the key to separate verifiers.
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Connect on an API key dialog: verifies and stores the key typed in [input] for [provider]
 * (0 OMDb, 1 RPDB, 2 EasyDebrid, 3 AllDebrid, 4 Real-Debrid, 5 Premiumize, 6 TorBox). An empty
 * key does nothing.
 */
class NewClickListener(
    private val input: EditText,
    private val fragment: AccountsFragment,
    private val provider: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val key = input.text.toString().trim()
        if (key.isEmpty()) return
        // viewLifecycleOwner throws IllegalStateException if the fragment has no view at click
        // time.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            when (provider) {
                0 -> verifyApiKey(fragment, key)
                // The key is saved only after the check reports success, and the account list is
                // refreshed afterwards.
                1 -> verify(R.string.rpdb_name, { fragment.rpdbRepository.verifyApiKey(key) }) {
                    fragment.rpdbRepository.saveApiKey(key)
                    fragment.refreshAccounts()
                }
                // Verifiers invoked as functions receive the launched coroutine's scope.
                2 -> EasyDebridVerifier(fragment, key)(this)
                3 -> verify(R.string.debrid_alldebrid_name, { AllDebridKeyVerifier(fragment, key).verify() }) {
                    fragment.connectDebridSuspend()
                }
                4 -> RealDebridVerifier(fragment, key)(this)
                5 -> PremiumizeVerifyCoroutine(fragment, key)(this)
                else -> verify(R.string.debrid_torbox_name, { VerifyTorBoxKeyCoroutine(fragment, key)(this) }) {
                    ServiceConnectedToast(fragment).run()
                }
            }
        }
    }

    /** Runs [check] off the main thread behind a wait dialog; [onVerified] follows a valid key. */
    private suspend fun verify(name: Int, check: suspend CoroutineScope.() -> Result<*>, onVerified: suspend () -> Unit) {
        val wait = ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(fragment.getString(R.string.dialog_verifying_api_key))
            .setMessage(fragment.getString(R.string.dialog_please_wait))
            .setCancelable(false)
            .show()
        // finally dismisses the wait dialog whether the check returns, throws or is cancelled. An
        // exception thrown by check is not turned into a toast; it propagates out of verify.
        val result = try { withContext(Dispatchers.IO) { check() } } finally { wait.dismiss() }
        // A failed Result yields its exception. A successful false yields an error whose message
        // is the provider name, so Result.success(false) for RPDB shows a toast with that name.
        // True, null or any non-Boolean value counts as verified.
        val error = result.exceptionOrNull() ?: (result.getOrNull() as? Boolean)?.takeIf { !it }?.let { IllegalArgumentException(fragment.getString(name)) }
        if (error == null) {
            onVerified()
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_verify_failed, error.message), Toast.LENGTH_LONG).show()
        }
    }
}
