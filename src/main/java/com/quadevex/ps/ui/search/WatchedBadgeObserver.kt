package com.quadevex.ps.ui.search

import kotlinx.coroutines.flow.collectLatest

/** Observes watched badge updates for search results. */
internal class WatchedBadgeObserver(
    private val fragment: SearchFragment
) {
    suspend fun observe() {
        // collectLatest cancels a refresh still running when a newer badge update arrives; this
        // suspends for as long as the flow is collected.
        fragment.watchedBadgeManager.updates.collectLatest(WatchedBadgeStateCollector(fragment)::emit)
    }
}
