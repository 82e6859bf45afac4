package com.quadevex.ps.ui.base

import kotlinx.coroutines.sync.withLock

/** Reloads the continue watching rows without showing the loading state. */
internal suspend fun BaseContentViewModel.reloadContinueWatching() {
    val indexedRows = loadMutex.withLock {
        rows.toList().withIndex().toList()
    }
    indexedRows.forEach { (rowIndex, row) ->
        if (row.rowId.equals("continue_watching", ignoreCase = false)) {
            // The index is the row's position in the locked snapshot; matching is exact and
            // case-sensitive.
            loadRowPages(relativeIndex = rowIndex, row = row, showLoading = false)
        }
    }
}
