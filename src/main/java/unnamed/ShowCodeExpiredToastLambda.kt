/*
 * Shows a long toast on the fragment's context with the toast_code_expired message, formatted with
 * the debrid_realdebrid_name string. requireContext throws if the fragment is detached.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.content.Context
import android.widget.Toast
import com.quadevex.ps.R

suspend fun showCodeExpiredToast(fragment: AccountsFragment) {
    val context: Context = fragment.requireContext()
    val args = arrayOf<Any?>(fragment.getString(R.string.debrid_realdebrid_name))
    Toast.makeText(context, fragment.getString(R.string.toast_code_expired, *args), Toast.LENGTH_LONG).show()
}
