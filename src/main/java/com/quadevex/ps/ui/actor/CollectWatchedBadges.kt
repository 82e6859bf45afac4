/*
 * Subscribes to the fragment's watched-badge updates and applies each one through
 * ApplyWatchedBadge, suspending for as long as the flow runs.
 */
package com.quadevex.ps.ui.actor

import com.quadevex.ps.ui.WatchedBadgeManager
import kotlinx.coroutines.flow.collectLatest

internal class CollectWatchedBadges(
    private val fragment: ActorDetailsFragment,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an apply that is still running when a newer update arrives.
        fragment.watchedBadgeManager.updates.collectLatest { update: WatchedBadgeManager.BadgeUpdate ->
            ApplyWatchedBadge(fragment)(update)
        }
    }
}
