package unnamed

import com.quadevex.ps.R

/**
 * requireContext throws if the fragment is detached; a null message is passed through.
 */
private fun SettingsFragment.authFailedToast(e: Throwable) {
    ToastHelper.showToast(
        this,
        R.string.toast_auth_failed,
        arrayOf<Any?>(e.message),
        requireContext(),
        1
    )
}
