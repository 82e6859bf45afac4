/*
 * Pushes a movie's or show's watched state to Trakt through the fragment's sync repository,
 * choosing mark or unmark from isEpisodeListLoaded.
 */
package unnamed

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment

internal suspend fun MobileDetailsFragment.toggleWatchedSync(item: ContentItem) {
    try {
        if (item.itemType == ContentItem.ItemType.MOVIE) {
            // True marks the item watched and false unwatched; shows follow the same flag.
            if (isEpisodeListLoaded) {
                traktSyncRepository.markMovieWatched(item.tmdbId)
            } else {
                traktSyncRepository.markMovieUnwatched(item.tmdbId)
            }
        } else {
            if (isEpisodeListLoaded) {
                traktSyncRepository.markShowWatched(item.tmdbId)
            } else {
                traktSyncRepository.markShowUnwatched(item.tmdbId)
            }
        }
    } catch (e: Exception) {
        // Sync exceptions are logged here and not rethrown.
        Log.e("MobileDetailsFragment", "Failed to sync watched status with Trakt", e)
    }
}
