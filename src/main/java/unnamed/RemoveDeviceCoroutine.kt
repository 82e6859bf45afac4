package unnamed

import com.quadevex.ps.ui.settings.DeviceManagementViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the device and reports loading state, success or failure through the view model.
 */
internal class RemoveDeviceCoroutine(
    private val viewModel: DeviceManagementViewModel,
    private val deviceRequest: UserDevice
) : suspend (CoroutineScope) -> Unit {
    /**
     * The earlier error is cleared before the call, so the view model holds at most one message at
     * a time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.error.value = null
        // The device is looked up by its row id.
        val deleted = viewModel.deviceManager.deleteDevice(deviceRequest.id ?: "")
        if (deleted) {
            viewModel.removalSucceeded.value = true
        } else {
            viewModel.error.value = "Failed to remove device"
        }
        // Loading is reset after both success and a false result.
        viewModel.loading.value = false
    }
}
