/*
 * Declares storage for watch progress keyed by tmdbId and item type. It offers synchronous get,
 * set and remove plus a suspending, timestamped upsert whose progress may be null. DefaultImpls
 * offers a helper that forwards to a WatchStatusRepository.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.WatchStatusRepository

interface WatchProgressStore {
    fun getProgress(tmdbId: Int, type: ContentItem.ItemType): Double?
    fun setProgressSync(tmdbId: Int, type: ContentItem.ItemType, progress: Double)
    fun removeProgressSync(tmdbId: Int, type: ContentItem.ItemType)
    suspend fun upsert(tmdbId: Int, type: ContentItem.ItemType, progress: Double?, timestamp: Long): Any?

    object DefaultImpls {
        // Upserts with the current time as the timestamp
        @JvmStatic
        suspend fun upsertProgress(
            repository: WatchStatusRepository,
            tmdbId: Int,
            type: ContentItem.ItemType,
            progress: Double?
        ): Any? {
            // The helper upserts through the repository it is given, not through any
            // WatchProgressStore.
            return repository.upsert(tmdbId, type, progress, System.currentTimeMillis())
        }
    }
}
