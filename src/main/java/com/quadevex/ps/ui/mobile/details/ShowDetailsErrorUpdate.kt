/*
 * Ends loading with a fixed show error, keeping all other state fields.
 */
package com.quadevex.ps.ui.mobile.details

internal fun MobileDetailsViewModel.ShowDetailsErrorUpdate() {
    uiStateFlow.value = uiStateFlow.value.copy(
        isLoading = false,
        error = "Failed to load show details",
    )
}
