/*
 * Shows a long toast on the accounts fragment saying that getting a token failed, with the error's
 * message formatted into the string resource.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R

internal class TokenFailureToast(
    private val fragment: AccountsFragment,
    private val error: Throwable,
) {
    fun show() {
        // requireContext throws if the fragment is not attached, so show must be called while the
        // fragment is attached.
        val ctx = fragment.requireContext()
        Toast.makeText(
            ctx,
            fragment.getString(R.string.toast_get_token_failed, error.message),
            Toast.LENGTH_LONG,
        ).show()
    }
}
