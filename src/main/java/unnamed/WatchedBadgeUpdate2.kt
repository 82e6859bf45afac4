/*
 * Suspending extension that passes one content item's watched-state change straight to the
 * fragment's watchedBadgeManager.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem

internal suspend fun NetworkContentFragment.updateWatchedStatus(itemId: Int, itemType: ContentItem.ItemType, isWatched: Boolean) {
        watchedBadgeManager.updateWatchStatus(itemId, itemType, isWatched)
    }
