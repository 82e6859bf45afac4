/*
 * Moves one row's visible-item cap to its next step and saves it; any failure becomes a message on
 * the view model.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class CycleVisibleItemsCapAction(
    private val entity: RowConfigEntity,
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Steps through 6, 10, 15, 20 and then back to no cap (null)
            val next = when (entity.visibleItemsCap) {
                // Values between steps round up, so 8 becomes 15, while anything above 20 or below
                // 0 clears the cap.
                0, null -> 6
                in 1..6 -> 10
                in 7..10 -> 15
                in 11..15 -> 20
                else -> null
            }
            viewModel.screenConfigRepository.updateRowVisibleItemsCap(entity.id, next)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to change visible items: ${e.message}")
        }
    }
}
