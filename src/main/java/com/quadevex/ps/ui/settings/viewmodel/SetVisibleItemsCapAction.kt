/*
 * Stores a caller-chosen visible-item cap for one row with no stepping, and null clears the cap; a
 * failed save posts a message to the view model.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class SetVisibleItemsCapAction(
    private val viewModel: RowCustomizationViewModel,
    private val entity: RowConfigEntity,
    private val visibleItemsCap: Int?,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.updateRowVisibleItemsCap(entity.id, visibleItemsCap)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to change visible items: ${e.message}")
        }
    }
}
