/*
 * Wraps a downstream collector for a profile's row configuration. An empty list for a non-default
 * profile with no stored rows triggers default re-initialization and is dropped. Otherwise, rows
 * that need auth are hidden when there is no active Trakt account, and continue-watching filtering
 * runs before the rows are forwarded.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenConfigRowsCollector(
    private val profileSlug: String,
    private val repository: ScreenConfigRepository,
    private val screen: ScreenConfigRepository.ScreenType,
    private val flow: FlowCollector<List<RowConfigEntity>>
) : FlowCollector<List<RowConfigEntity>> {

    override suspend fun emit(rows: List<RowConfigEntity>) {
        // Self-heal: if this specific profile has no rows, re-initialize its defaults.
        if (rows.isEmpty() && profileSlug != "_default") {
            val profileCount = repository.rowConfigDao.getRowCountForProfile(profileSlug, screen.key)
            // A nonzero count means stored rows exist even though this list is empty, so the empty
            // list continues through filtering.
            if (profileCount == 0) {
                Log.w(
                    "ScreenConfigRepository",
                    "No rows for profile $profileSlug on ${screen.key}, re-initializing defaults"
                )
                repository.initializeDefaultsForProfile(profileSlug)
                // Skip this empty emission.
                return
            }
        }
        // Filter out requiresAuth rows when Trakt is not active
        val traktActive = repository.traktAccountRepository.getActiveAccount() != null
        val authFiltered = rows.filter { !it.requiresAuth || traktActive }
        val filteredRows = repository.filterContinueWatchingRows(authFiltered)
        flow.emit(filteredRows)
    }
}
