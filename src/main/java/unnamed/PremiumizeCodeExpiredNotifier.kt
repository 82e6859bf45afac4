/*
 * Shows a long toast on the fragment's context saying a code expired, filling the message with the
 * Premiumize provider name string.
 */
package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R

internal fun AccountsFragment.notifyPremiumizeCodeExpired() {
    val context = requireContext()
    val providerName = getString(R.string.debrid_premiumize_name)
    Toast.makeText(context, this.getString(R.string.toast_code_expired, providerName), Toast.LENGTH_LONG).show()
}
