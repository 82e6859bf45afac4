/*
 * Deletes one row by id through the view model's repository; a failure is not rethrown but shown
 * as a message on the view model.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class DeleteRowAction(
    private val entity: RowConfigEntity,
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.deleteRow(entity.id)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to delete row: ${e.message}")
        }
    }
}
