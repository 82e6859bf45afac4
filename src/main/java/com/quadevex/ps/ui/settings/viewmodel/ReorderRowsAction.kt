/*
 * Saves a new order of row ids for the view model's current screen; on failure it posts a message
 * and passes the current screen back to setScreen.
 */
package com.quadevex.ps.ui.settings.viewmodel

internal class ReorderRowsAction(
    private val viewModel: RowCustomizationViewModel,
    private val rowIds: ArrayList<String>,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.reorderRowsByIds(viewModel.getCurrentScreen(), rowIds)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to reorder rows: ${e.message}")
            viewModel.setScreen(viewModel.getCurrentScreen())
        }
    }
}
