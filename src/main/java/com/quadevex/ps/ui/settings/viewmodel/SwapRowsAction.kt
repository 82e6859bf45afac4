/*
 * Swaps the stored positions of two rows, picked by index in the given list, by passing their ids.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity

internal class SwapRowsAction(
    private val rows: ArrayList<RowConfigEntity>,
    private val fromIndex: Int,
    private val toIndex: Int,
    private val viewModel: RowCustomizationViewModel,
) {
    suspend operator fun invoke() {
        try {
            // An out-of-range index throws inside the try, so it shows up as the same reorder
            // failure message.
            viewModel.screenConfigRepository.swapRowPositions(rows[fromIndex].id, rows[toIndex].id)
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to reorder rows: ${e.message}")
        }
    }
}
