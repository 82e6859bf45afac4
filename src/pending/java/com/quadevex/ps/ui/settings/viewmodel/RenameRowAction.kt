package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class RenameRowAction(
    private val viewModel: RowCustomizationViewModel,
    private val entity: RowConfigEntity,
    private val title: String,
) {
    suspend operator fun invoke() {
        try {
            // Surrounding whitespace is dropped, so "  News " is stored as "News".
            viewModel.repository.updateRowTitle(entity.id, title.trim())
        } catch (e: Exception) {
            viewModel.logger.setValue("Failed to rename row: ${e.message}")
        }
    }
}
