/*
 * Shows a long toast with the error's message formatted into the save-account-failed string.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R

/**
 * Toast: save failed.
 */
internal fun AccountSettingsFragment.saveAccountFailedToast(error: Throwable) {
    val context = requireContext()
    Toast.makeText(
        context, getString(R.string.toast_save_account_failed, error.message), Toast.LENGTH_LONG
    ).show()
}
