/*
 * Checks an AllDebrid API key on the IO dispatcher while a progress dialog is shown. On success,
 * it stores the returned account as pending, enables the debrid library and refreshes the views.
 * On failure, it shows the error message in a long toast.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSettingsFragment.verifyAllDebridKey(apiKey: String) {
    val context = requireContext()
    // The dialog cannot be cancelled, so it stays until the finally block below dismisses it.
    val verifyingDialog = ThemedDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
        .setTitle(getString(R.string.dialog_verifying_api_key))
        .setMessage(getString(R.string.dialog_please_wait))
        .setCancelable(false)
        .show()

    // The request reports its outcome as a Result, so a failed check arrives here as a value
    // instead of an exception.
    val result = try {
        withContext(Dispatchers.IO) {
            requestAllDebridAccount(apiKey)
        }
    } finally {
        // The dialog is dismissed before either outcome is handled, and also when the check is cancelled.
        verifyingDialog.dismiss()
    }

    // The preference is saved and the views are refreshed before the toast, so the screen already
    // shows the connected state.
    result.getOrNull()?.let { allDebridAccount ->
        pendingAllDebridAccount = allDebridAccount
        pendingAllDebridEnabled = true
        getPreferences().setShowDebridLibrary(true)
        refreshViews()
        Toast.makeText(
            requireContext(),
            getString(R.string.toast_service_connected, getString(R.string.debrid_alldebrid_name)),
            Toast.LENGTH_SHORT
        ).show()
    }

    result.exceptionOrNull()?.let { exception ->
        Toast.makeText(
            requireContext(),
            getString(R.string.toast_verify_failed, exception.message),
            Toast.LENGTH_LONG
        ).show()
    }
}
