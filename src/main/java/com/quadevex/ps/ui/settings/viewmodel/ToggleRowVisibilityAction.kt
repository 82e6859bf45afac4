/*
 * Saves the opposite of the passed entity's enabled flag, so an enabled row is stored as hidden; a
 * failed save becomes a view-model message.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class ToggleRowVisibilityAction(
    private val entity: RowConfigEntity,
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.toggleRowVisibility(entity.id, !entity.enabled)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to toggle visibility: ${e.message}")
        }
    }
}
