package com.quadevex.ps.ui.grid

import kotlinx.coroutines.flow.collectLatest

// Refreshes a poster's watched badge whenever the badge manager emits an update.
internal class BadgeCollector(private val owner: GridFragment) {
    suspend fun run() {
        // collectLatest cancels a badge update that is still running when a newer emission
        // arrives.
        owner.watchedBadgeManager.updates.collectLatest { data ->
            owner.posterAdapter.notifyBadgeChanged(data.tmdbId)
        }
    }
}
