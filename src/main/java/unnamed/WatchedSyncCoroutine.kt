/*
 * Sends the fragment's current watched flag for an item to Trakt, choosing movie or show calls by
 * item type. The local badge is updated only when the repository reports success.
 */
package unnamed

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.details.DetailsFragment

internal suspend fun WatchedSyncCoroutine(item: ContentItem, fragment: DetailsFragment) {
    try {
        val repo = fragment.traktSyncRepository
        // Any item type other than MOVIE goes through the show calls.
        val success = if (item.itemType == ContentItem.ItemType.MOVIE) {
            if (fragment.isWatched) repo.markMovieWatched(item.tmdbId)
            else repo.markMovieUnwatched(item.tmdbId)
        } else {
            if (fragment.isWatched) repo.markShowWatched(item.tmdbId)
            else repo.markShowUnwatched(item.tmdbId)
        }

        if (success) {
            fragment.watchedBadgeManager.updateWatchStatus(item.tmdbId, item.itemType, fragment.isWatched)
        }
    } catch (e: Exception) {
        Log.e("DetailsFragment", "Failed to sync watched status with Trakt", e)
    }
}
