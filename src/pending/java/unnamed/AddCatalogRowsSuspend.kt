package unnamed

import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment

/**
 * Suspend: Report that catalog rows could not be added, if the fragment is still attached.
 */
internal suspend fun MobileAddonsFragment.showAddCatalogRowsError(message: String) {
    // Skipped once the fragment is detached, when its context may be gone.
    if (isAdded) {
        ToastUtils.showMessage(context, "Cannot add catalog rows: ", 1, message)
    }
}
