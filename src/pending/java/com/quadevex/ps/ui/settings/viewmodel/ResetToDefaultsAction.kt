package com.quadevex.ps.ui.settings.viewmodel

internal class ResetToDefaultsAction(
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Uses the screen type current when invoked, not when built.
            viewModel.repository.resetScreenToDefaults(viewModel.currentScreenType())
        } catch (e: Exception) {
            viewModel.logger.setValue("Failed to reset to defaults: ${e.message}")
        }
    }
}
