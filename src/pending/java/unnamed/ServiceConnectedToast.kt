package unnamed

import com.quadevex.ps.R

/**
 * Runs after the TorBox service connects.
 * Dismisses the loading dialog, enables the debrid library, refreshes state,
 * and shows a success toast.
 */
class ServiceConnectedToast(private val fragment: SettingsFragment) {

    fun run() {
        // The dialog is optional, and a null one is skipped.
        fragment.loadingDialog?.dismiss()
        fragment.preferences.setShowDebridLibrary(true)
        this.fragment.refreshDebridState()
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context = this.fragment.requireContext()

        showToast(
            this.fragment,
            R.string.toast_service_connected,
            arrayOf<Any>(this.fragment.getString(R.string.debrid_torbox_name)),
            context,
            0
        )
    }
}
