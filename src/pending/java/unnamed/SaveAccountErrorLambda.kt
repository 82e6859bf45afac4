package unnamed

import com.quadevex.ps.R

internal fun SettingsFragment.saveAccountError(e: Throwable) {
        // The exception message fills the string's format argument and may be null.
        ToastHelper.showFormatted(this, R.string.toast_save_account_failed, arrayOf<Any?>(e.message), requireContext(), 1)
    }
