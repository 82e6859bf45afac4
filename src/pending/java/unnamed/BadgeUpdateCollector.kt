/*
 * Passes a badge update's tmdbId to rowAdapter to refresh its watched status.
 */
package unnamed

import com.quadevex.ps.ui.WatchedBadgeManager

internal suspend fun NetworkContentFragment.collectBadgeUpdate(update: WatchedBadgeManager.BadgeUpdate) {
    rowAdapter.refreshWatchedStatus(update.tmdbId)
}
