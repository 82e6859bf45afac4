/*
 * Suspend action that holds one content item's id, type and watched flag, and passes them to the
 * fragment's watched badge manager when invoked.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.movies.MoviesFragment

internal class WatchedBadgeLambda(
    @JvmField val fragment: MoviesFragment,
    @JvmField val contentId: Int,
    @JvmField val itemType: ContentItem.ItemType,
    @JvmField val watched: Boolean
) {
    suspend fun invoke(): Unit {
        fragment.watchedBadgeManager.updateWatchStatus(contentId, itemType, watched)
    }
}
