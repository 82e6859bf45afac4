/*
 * Saves a row's sort order for the view model's screen through the screen config repository.
 */
package com.quadevex.ps.ui.grid

class RowSortUpdater(
    private val viewModel: GridViewModel,
    private val rowKey: String,
    private val sortOrder: String
) {
    
    suspend fun run() {
        viewModel.screenConfigRepository.updateRowSort(viewModel.screenKey, rowKey, sortOrder)
    }
}
