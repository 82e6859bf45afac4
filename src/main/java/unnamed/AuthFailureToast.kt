/*
 * Shows a long toast on the accounts fragment's context that reports an authentication failure,
 * with the error's message filled into the string resource.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R

class AuthFailureToast(
    private val fragment: AccountsFragment,
    private val error: Throwable,
) {
    suspend fun run() {
        val ctx = fragment.requireContext()
        Toast.makeText(ctx, fragment.getString(R.string.toast_auth_failed, error.message), Toast.LENGTH_LONG).show()
    }
}
