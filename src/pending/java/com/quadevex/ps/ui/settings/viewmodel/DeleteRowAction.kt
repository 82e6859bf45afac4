package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class DeleteRowAction(
    private val entity: RowConfigEntity,
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Failures are logged, not rethrown, so the caller never sees them.
            viewModel.repository.deleteRow(entity.id)
        } catch (e: Exception) {
            viewModel.logger.setValue("Failed to delete row: ${e.message}")
        }
    }
}
