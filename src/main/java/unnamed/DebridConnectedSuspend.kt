package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import com.quadevex.ps.R

/**
 * Suspend: Handle successful debrid connection.
 */
internal suspend fun AccountsFragment.connectDebridSuspend() {
    // Dismiss loading dialog
    loadingDialog?.dismiss()
    authDialog?.dismiss()

    // Update UI to show connected
    preferencesRepository.showDebridLibrary = true
    // Refreshed after showDebridLibrary is set so the service states reflect the new flag.
    refreshAccounts()

    // Show success message
    val context = requireContext()
    // The debrid name is filled into the connected message.
    Toast.makeText(context, this.getString(R.string.toast_service_connected, getString(R.string.debrid_alldebrid_name)), Toast.LENGTH_SHORT).show()
}
