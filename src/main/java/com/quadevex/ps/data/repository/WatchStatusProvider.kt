/*
 * Lets callers read, set and remove watch progress without suspending, by forwarding to the
 * injected store's getProgress, setProgressSync and removeProgressSync. Each constructor run
 * records itself in a volatile companion field, so companion calls reach that object; until one is
 * built, companion reads return null and companion writes are silently dropped.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.WatchProgressStore

/**
 * Provides direct, non-suspending access to watch progress.
 * The companion functions forward to the most recently created instance, if any.
 */
@Singleton
class WatchStatusProvider @Inject constructor(
    private val repository: WatchProgressStore,
) {
    init {
        instance = this
    }

    fun getProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType): Double? {
        return repository.getProgress(tmdbId, itemType)
    }

    fun setProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType, progress: Double) {
        repository.setProgressSync(tmdbId, itemType, progress)
    }

    fun removeProgressDirect(tmdbId: Int, itemType: ContentItem.ItemType) {
        repository.removeProgressSync(tmdbId, itemType)
    }

    companion object {
        /**
         * Volatile so the assignment made in init on one thread is seen by companion calls on
         * other threads.
         */
        @Volatile private var instance: WatchStatusProvider? = null

        fun getProgress(tmdbId: Int, itemType: ContentItem.ItemType): Double? {
            return instance?.getProgressDirect(tmdbId, itemType)
        }

        fun setProgress(tmdbId: Int, itemType: ContentItem.ItemType, progress: Double) {
            instance?.setProgressDirect(tmdbId, itemType, progress)
        }

        fun removeProgress(tmdbId: Int, itemType: ContentItem.ItemType) {
            instance?.removeProgressDirect(tmdbId, itemType)
        }
    }
}
