package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifyApiKey(fragment: AccountsFragment, apiKey: String) {
    val context = fragment.requireContext()
    // Non-cancelable, so the user cannot dismiss it while the key is checked.
    val progressDialog = ThemedListDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
        .setTitle(fragment.getString(R.string.dialog_verifying_api_key))
        .setMessage(fragment.getString(R.string.dialog_please_wait))
        .setCancelable(false)
        .show()

    // Verification runs on the IO dispatcher while the non-cancelable dialog stays shown.
    // The dialog is dismissed before either outcome so no toast appears beneath it, and also
    // when the check is cancelled.
    val result: Result<Boolean> = try {
        fragment.verifyApiKey(apiKey)
    } finally {
        progressDialog.dismiss()
    }
    when {
        result.isSuccess -> {
            // Save the API key and consider this service connected
            fragment.omdbRepository.saveApiKey(apiKey)
            fragment.refreshAccounts()
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.toast_service_connected, fragment.getString(R.string.omdb_name)),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    // A failed Result shows its exception message in a long toast. A success skips this.
    val error = result.exceptionOrNull()
    if (error != null) {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_verify_failed, error.message), Toast.LENGTH_LONG).show()
    }
}
