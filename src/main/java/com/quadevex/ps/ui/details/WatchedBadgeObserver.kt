/*
 * Collects watched-badge updates while the caller's coroutine runs, refreshing badges in both
 * poster rows.
 */
package com.quadevex.ps.ui.details

import kotlinx.coroutines.flow.collectLatest

internal class WatchedBadgeObserver(private val fragment: DetailsFragment) {
    suspend fun observe() {
        fragment.watchedBadgeManager.updates.collectLatest { update ->
            BadgeStateCollector(fragment).update(update)
        }
    }
}
