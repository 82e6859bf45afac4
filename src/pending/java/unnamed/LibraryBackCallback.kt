package unnamed

import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment

/**
 * Leaves selection mode on back press; otherwise disables itself and passes the
 * press on to the activity.
 */
class LibraryBackCallback(
    private val fragment: MobileLibraryFragment,
) : androidx.activity.OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.isSelectionActive()) {
            fragment.exitSelectionMode()
        } else {
            // Disable first, or the dispatcher would call this callback again instead of reaching
            // the activity.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
