/*
 * Shows a long toast saying the account could not be saved, with the exception's message inserted
 * into it.
 */
package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R

internal fun AccountsFragment.saveAccountError(e: Throwable) {
        Toast.makeText(requireContext(), this.getString(R.string.toast_save_account_failed, e.message), Toast.LENGTH_LONG).show()
    }
