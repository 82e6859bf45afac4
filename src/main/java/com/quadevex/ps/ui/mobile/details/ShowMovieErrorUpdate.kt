/*
 * Marks the movie details load as finished and puts a fixed failure message into the shared UI
 * state.
 */
package com.quadevex.ps.ui.mobile.details

class ShowMovieErrorUpdate(private val viewModel: MobileDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            isLoading = false,
            error = "Failed to load movie details",
        )
    }
}
