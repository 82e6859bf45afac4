package com.quadevex.ps.ui.search

import com.quadevex.ps.ui.WatchedBadgeManager

/** Refreshes search results when watched badges change. */
internal class WatchedBadgeStateCollector(
    private val fragment: SearchFragment
) {
    /**
     * Only the row item matching the update's TMDB id is refreshed, not the whole adapter.
     */
    suspend fun emit(value: WatchedBadgeManager.BadgeUpdate) {
        fragment.rowsDelegate.adapter?.notifyWatchChanged(value.tmdbId)
    }
}
