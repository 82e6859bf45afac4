/*
 * Forwards a watched-badge update to the actor fragment, passing along only the update's tmdbId.
 */
package com.quadevex.ps.ui.actor

import com.quadevex.ps.ui.WatchedBadgeManager

internal class ApplyWatchedBadge(
    private val fragment: ActorDetailsFragment,
) {
    suspend operator fun invoke(update: WatchedBadgeManager.BadgeUpdate) {
        fragment.notifyBadgeChanged(update.tmdbId)
    }
}
