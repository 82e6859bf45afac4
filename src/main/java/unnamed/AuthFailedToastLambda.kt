/*
 * Shows a long toast from the fragment reporting an authentication failure with the exception's
 * message.
 */
package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R

internal fun AccountsFragment.authFailedToast(e: Throwable) {
    Toast.makeText(requireContext(), this.getString(R.string.toast_auth_failed, e.message), Toast.LENGTH_LONG).show()
}
