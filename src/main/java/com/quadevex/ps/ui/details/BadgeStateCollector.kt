package com.quadevex.ps.ui.details

import com.quadevex.ps.ui.WatchedBadgeManager
import unnamed.TvPosterAdapter

/**
 * Refreshes watched badges on the details screen's similar and collection rows.
 */
internal class BadgeStateCollector(private val fragment: DetailsFragment) {
    /**
     * A row whose adapter is not a TvPosterAdapter is skipped silently.
     */
    fun update(badgeState: WatchedBadgeManager.BadgeUpdate) {
        (fragment.similarRow.adapter as? TvPosterAdapter)?.notifyBadgeChanged(badgeState.tmdbId)
        (fragment.collectionRow.adapter as? TvPosterAdapter)?.notifyBadgeChanged(badgeState.tmdbId)
    }
}
