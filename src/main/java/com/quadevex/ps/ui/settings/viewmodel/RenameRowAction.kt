/*
 * Saves a new title for one row, trimmed of surrounding whitespace, and posts a message on the
 * view model if the update throws.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class RenameRowAction(
    private val viewModel: RowCustomizationViewModel,
    private val entity: RowConfigEntity,
    private val title: String,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.updateRowTitle(entity.id, title.trim())
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to rename row: ${e.message}")
        }
    }
}
