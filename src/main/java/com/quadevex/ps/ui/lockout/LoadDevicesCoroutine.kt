package com.quadevex.ps.ui.lockout

// Falls back to the device manager's user id when none is given; if neither
// is known, an error is displayed.
suspend fun loadDevices(viewModel: DeviceLockoutViewModel, userId: String?) {

    viewModel.mutableLoading.value = true
    // The previous error is cleared so a new attempt does not keep showing an old message.
    viewModel.mutableError.value = null

    try {
        val effectiveUserId = userId ?: viewModel.deviceManager.getUserId()

        // Returns early with loading reset. The device list keeps its previous value.
        if (effectiveUserId == null) {
            viewModel.mutableError.value = "No active session found"
            viewModel.mutableLoading.value = false
            return
        }

        viewModel.userId = effectiveUserId

        // Fetch devices for this user
        val fetchedDevices = viewModel.deviceManager.fetchDevices(effectiveUserId)

        viewModel.mutableDevices.value = fetchedDevices
        viewModel.mutableLoading.value = false

    } catch (e: Exception) {
        // The exception message can be null, so a fixed text is used instead.
        viewModel.mutableError.value = e.message ?: "Failed to load devices"
        viewModel.mutableLoading.value = false
    }

}
