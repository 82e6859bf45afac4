/*
 * Keeps watched badges current by refreshing the adapter entry for each emitted id, suspending
 * while it collects.
 */
package com.quadevex.ps.ui.genre

internal class WatchedBadgeCollector(private val fragment: GenreFragment) {

    suspend fun collectBadgeUpdates() {
        fragment.watchedBadgeManager.updates.collect { event ->
            fragment.rowAdapter.refreshWatchedStatus(event.tmdbId)
        }
    }
}
