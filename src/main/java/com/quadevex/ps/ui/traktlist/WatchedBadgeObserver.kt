package com.quadevex.ps.ui.traktlist

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the watched badge manager's updates and asks the row adapter to
 * refresh the matching item for each one.
 */
class WatchedBadgeObserver(private val fragment: TraktListFragment) {

    /**
     * collectLatest cancels a still-running handler for an older update when a newer one arrives.
     * This suspends until the caller's scope is cancelled.
     */
    suspend fun observe() {
        fragment.watchedBadgeManager.updates.collectLatest { update ->
            fragment.rowAdapter.refreshWatchedStatus(update.tmdbId)
        }
    }
}
