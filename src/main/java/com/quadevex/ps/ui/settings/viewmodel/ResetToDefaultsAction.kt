/*
 * Resets the view model's current screen to its default rows through the repository, turning any
 * failure into a view-model message.
 */
package com.quadevex.ps.ui.settings.viewmodel

internal class ResetToDefaultsAction(
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.resetScreenToDefaults(viewModel.getCurrentScreen())
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to reset to defaults: ${e.message}")
        }
    }
}
