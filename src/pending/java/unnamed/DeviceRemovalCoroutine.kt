package unnamed

import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel

/**
 * Removes a device, then registers this one again.
 */
suspend fun removeDeviceRequest(viewModel: DeviceLockoutViewModel, request: UserDevice) {
    // The old error is cleared first so a stale message never shows beside the new result.
    viewModel.removing.l(true)
    viewModel.error.l(null)

    val success = viewModel.deviceManager.deleteDevice(request.userId)
    if (success) {
        // Re-register with full auth if we have it, otherwise insert
        val uid = viewModel.userId
        if (uid != null) {
            val at = viewModel.accessToken
            val rt = viewModel.refreshToken
            viewModel.linkState.l(
                if (at != null && rt != null) {
                    viewModel.deviceManager.registerDevice(uid, at, rt)
                } else {
                    viewModel.deviceManager.insertDevice(uid)
                }
            )
        } else {
            // The old device is already deleted here, but nothing replaces it.
            viewModel.error.l("No user ID available")
        }
    } else {
        viewModel.error.l("Failed to remove device")
    }

    viewModel.removing.l(false)
}
