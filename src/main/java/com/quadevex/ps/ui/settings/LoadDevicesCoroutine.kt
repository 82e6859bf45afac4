/*
 * Loads the signed-in user's devices into the view model's shared loading, error and devices
 * state, ordered with the current device first and then by name; a missing session or a thrown
 * exception leaves an error message and an empty list.
 */
package com.quadevex.ps.ui.settings

import unnamed.UserDevice

/**
 * Fetches devices for the logged-in user, sorted to put the current device first.
 */
internal class LoadDevicesCoroutine(private val viewModel: DeviceManagementViewModel) {
    suspend fun run() {
        viewModel.loading.value = true
        viewModel.error.value = null
        try {
            val userId = viewModel.deviceManager.getUserId()
            if (userId == null) {
                viewModel.error.value = "No active session found"
                viewModel.devices.value = emptyList()
            } else {
                val fetched = viewModel.deviceManager.fetchDevices(userId)
                // Sort: current device first, then alphabetically by name
                val sorted = fetched.sortedWith(compareByDescending<UserDevice> { it.isCurrentDevice }
                    .thenBy { it.deviceName })
                // Descending on a boolean puts true first, so [B(false), A(true), C(false)]
                // becomes A, B, C.
                viewModel.devices.value = sorted
            }
        } catch (e: Exception) {
            viewModel.error.value = e.message ?: "Failed to load devices"
            viewModel.devices.value = emptyList()
        }
        // Reached after success, after a missing session and after a caught exception.
        viewModel.loading.value = false
    }
}
