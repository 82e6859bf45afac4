/*
 * Turns off the episode-loading flag in the shared UI state and keeps all other fields as they
 * are.
 */
package com.quadevex.ps.ui.mobile.details

class ClearErrorUpdate(private val viewModel: MobileDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoadingEpisodes = false)
    }
}
