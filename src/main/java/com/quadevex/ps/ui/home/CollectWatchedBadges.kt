/*
 * Relays watched-badge updates to updateWatchedBadge; a newer update cancels any handler still
 * running.
 */
package com.quadevex.ps.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFragment.collectWatchedBadges() {
    watchedBadgeManager.updates.collectLatest { badgeState ->
        updateWatchedBadge(badgeState)
    }
}
