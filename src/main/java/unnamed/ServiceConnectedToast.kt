package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R

/**
 * Runs after the TorBox service connects.
 * Dismisses the loading dialog, enables the debrid library, refreshes state,
 * and shows a success toast.
 */
class ServiceConnectedToast(private val fragment: AccountsFragment) {

    fun run() {
        // The dialog is optional, and a null one is skipped.
        fragment.loadingDialog?.dismiss()
        fragment.preferencesRepository.showDebridLibrary = true
        this.fragment.refreshAccounts()
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context = this.fragment.requireContext()

        Toast.makeText(context, this.fragment.getString(R.string.toast_service_connected, this.fragment.getString(R.string.debrid_torbox_name)), Toast.LENGTH_SHORT).show()
    }
}
