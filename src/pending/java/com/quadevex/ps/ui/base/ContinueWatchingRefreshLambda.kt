/*
 * Reloads, without a reset, every row whose category starts with "continue_watching". It walks an
 * indexed copy of the rows taken under loadMutex, so the page loads run outside the lock.
 */
package com.quadevex.ps.ui.base

import kotlinx.coroutines.sync.withLock

internal suspend fun BaseContentViewModel.refreshContinueWatchingRows() {
    val snapshot = loadMutex.withLock {
        rows.toList().withIndex().toList()
    }
    for ((index, row) in snapshot) {
        if (row.category.startsWith("continue_watching")) {
            loadRowPages(index, row, reset = false)
        }
    }
}
