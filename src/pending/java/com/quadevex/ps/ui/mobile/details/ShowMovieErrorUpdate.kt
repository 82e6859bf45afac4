package com.quadevex.ps.ui.mobile.details

class ShowMovieErrorUpdate(private val viewModel: MobileDetailsViewModel) {
    suspend operator fun invoke() {
        // Keeps earlier loaded fields; only ends loading and sets the message.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoading = false,
            error = "Failed to load movie details",
        )
    }
}
