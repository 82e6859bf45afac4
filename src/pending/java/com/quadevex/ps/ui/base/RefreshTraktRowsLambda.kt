/*
 * Reloads, with loading shown, the rows whose ids mark them as Trakt-backed. An indexed copy of
 * the row list is taken under the load lock, and each load runs after the lock is released.
 */
package com.quadevex.ps.ui.base

import kotlinx.coroutines.sync.withLock

/** Reloads the rows backed by Trakt lists, history, watchlist and collection. */
internal suspend fun BaseContentViewModel.refreshTraktRows() {
    val traktRows = loadMutex.withLock {
        rows.toList().withIndex().toList()
    }.filter { (_, row) ->
        when (row.rowId) {
            "my_trakt", "trakt_list" -> true
            else -> row.rowId.startsWith("trakt_history", ignoreCase = false) || row.rowId.startsWith("trakt_watchlist", ignoreCase = false) || row.rowId.startsWith("trakt_collection", ignoreCase = false) || row.rowId == "trakt_dropped_shows"
        }
    }
    traktRows.forEach { indexed ->
        loadRowPages(relativeIndex = indexed.index, row = indexed.value, showLoading = true)
    }
}
