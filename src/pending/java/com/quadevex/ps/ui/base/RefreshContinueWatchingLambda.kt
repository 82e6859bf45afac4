/*
 * Reloads, with loading shown, every row whose id is exactly continue_watching, case included. An
 * indexed copy of the row list is taken under the load lock, and each load runs after the lock is
 * released.
 */
package com.quadevex.ps.ui.base

import android.util.Log
import kotlinx.coroutines.sync.withLock

/** Reloads the continue watching rows, showing the loading state. */
internal suspend fun BaseContentViewModel.refreshContinueWatching() {
    val cwRows = loadMutex.withLock {
        rows.toList().withIndex().toList()
    }.filter { (_, row) ->
        row.rowId.equals("continue_watching", ignoreCase = false)
    }
    Log.w("BaseContentVM", "refreshCW: found ${cwRows.size} CW rows")
    cwRows.forEach { indexed ->
        loadRowPages(relativeIndex = indexed.index, row = indexed.value, showLoading = true)
    }
}
