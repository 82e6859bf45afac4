/*
 * Suspending extension on RowItemsFragment that passes an item's id, type and watched flag
 * unchanged to the fragment's watchedBadgeManager.updateWatchStatus.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.rowitems.RowItemsFragment

internal suspend fun RowItemsFragment.updateWatchedBadge(
        itemId: Int,
        itemType: ContentItem.ItemType,
        watched: Boolean
) {
    watchedBadgeManager.updateWatchStatus(
            itemId,
            itemType,
            watched)
}
