/*
 * Resets the screen after sign-in. The loading flags are set first. The configured rows are read
 * once and rebuilt under the load lock with placeholder items. All rows are then reloaded and the
 * screen is marked ready.
 */
package com.quadevex.ps.ui.base

import android.util.Log
import com.quadevex.ps.data.local.entity.toRowState
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/** Rebuilds the rows from the screen configuration with placeholders, then reloads all of them. */
internal suspend fun BaseContentViewModel.refreshAfterAuth() {
    mutableRowsLoading.value = true
    mutableContentReady.value = false
    mutableFirstItem.value = null
    // first() takes only the current configuration and stops collecting. It runs before the lock
    // is taken, so the lock is not held during this read.
    val configuredRows = screenConfigRepository.getRowsForScreen(screenType).first()
    loadMutex.withLock {
        rows.clear()
        configuredRows.forEach { config ->
            val row = config.toRowState()
            if ((config.rowType == "trakt_calendar" || config.presentation == "calendar")) {
                Log.w("BaseContentVM", "refreshAfterAuth calendar: id=${config.id}, presentation='${config.presentation}' → ${row.presentation}")
            }
            // Each row starts with six placeholder items, so 4 configured rows give 24 before any
            // load.
            row.items.addAll(ContentItem.createPlaceholders(6))
            rows.add(row)
        }
        firstLoad = true
        mutableRows.value = emptyList()
        rebuildRows()
    }
    loadAllRows(showLoading = true)
    mutableScreenReady.value = true
}
