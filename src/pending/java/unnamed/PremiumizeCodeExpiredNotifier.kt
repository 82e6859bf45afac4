package unnamed

import com.quadevex.ps.R

private fun SettingsFragment.notifyPremiumizeCodeExpired() {
    val context = requireContext()
    val providerName = getString(R.string.debrid_premiumize_name)
    // The provider name fills the placeholder in the expired-code message.
    ToastHelper.show(
        this,
        R.string.toast_code_expired,
        arrayOf<Any>(providerName),
        context,
        1,
    )
}
