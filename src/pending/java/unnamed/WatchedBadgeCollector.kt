/*
 * Suspends while it collects the owner's watchedBadgeManager.sharedUpdates through collectLatest,
 * so a new update cancels unfinished handling of the previous one.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

private class WatchedBadgeCollector(
    private val owner: NetworkContentFragment,
) {
    suspend operator fun invoke() {
        owner.watchedBadgeManager.sharedUpdates.collectLatest(unnamed.BadgeUpdateCollector())
    }
}
