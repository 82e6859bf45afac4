package unnamed

import com.quadevex.ps.R

/**
 * Suspend: Handle successful debrid connection.
 */
internal suspend fun SettingsFragment.connectDebridSuspend() {
    // Dismiss loading dialog
    loadingDialog?.dismiss()

    // Update UI to show connected
    settings().showDebridLibrary = true
    // Refreshed after showDebridLibrary is set so the service states reflect the new flag.
    updateServiceStates()

    // Show success message
    val context = requireContext()
    // The debrid name is filled into the connected message.
    FragmentToasts.showFormatted(
        this,
        R.string.toast_service_connected,
        arrayOf<Any>(getString(R.string.debrid_alldebrid_name)),
        context,
        0
    )
}
