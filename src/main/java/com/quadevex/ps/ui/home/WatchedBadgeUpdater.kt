package com.quadevex.ps.ui.home

import com.quadevex.ps.ui.WatchedBadgeManager

// --- Watched badge updates ---

/** Notifies the rows adapter that the watched state of the given item changed. */
internal fun HomeFragment.updateWatchedBadge(badgeState: WatchedBadgeManager.BadgeUpdate) {
    // Does nothing while the adapter is null; only tmdbId is passed.
    rowsDelegate.adapter?.notifyWatchChanged(badgeState.tmdbId)
}
