/*
 * Deletes the chosen device through the view model's device manager and, if that succeeds, re-adds
 * this user's device, reporting through the view model's loading, error and sign-out status
 * values.
 */
package unnamed

import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel

/**
 * Removes a device, then registers this one again.
 */
suspend fun removeDeviceRequest(viewModel: DeviceLockoutViewModel, request: UserDevice) {
    viewModel.mutableLoading.value = true
    viewModel.mutableError.value = null

    // A null device id is still sent, as an empty string.
    val success = viewModel.deviceManager.deleteDevice(request.id ?: "")
    if (success) {
        // Re-register with full auth if we have it, otherwise insert
        val uid = viewModel.userId
        if (uid != null) {
            val at = viewModel.accessToken
            val rt = viewModel.refreshToken
            // The register or insert result becomes the sign-out status.
            viewModel.mutableSignOutStatus.value = (
                if (at != null && rt != null) {
                    viewModel.deviceManager.registerDevice(uid, at, rt)
                } else {
                    viewModel.deviceManager.insertDevice(uid)
                }
            )
        } else {
            viewModel.mutableError.value = "No user ID available"
        }
    } else {
        viewModel.mutableError.value = "Failed to remove device"
    }

    viewModel.mutableLoading.value = false
}
