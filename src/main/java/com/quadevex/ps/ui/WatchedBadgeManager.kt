package com.quadevex.ps.ui

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.WatchStatusProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Manager for handling watched badge updates across the UI.
 * Provides a centralized way to update watch status and trigger UI refreshes.
 */
@Singleton
class WatchedBadgeManager
    @Inject
    constructor(
        private val watchStatusProvider: WatchStatusProvider,
    ) {
        data class BadgeUpdate(
            val tmdbId: Int,
            val itemType: ContentItem.ItemType,
            val isWatched: Boolean,
        )

        // With no replay, collectors that subscribe late miss earlier updates. Up to 10 buffered
        // events let emit return without waiting on slow collectors; after that it suspends.
        private val _updates = MutableSharedFlow<BadgeUpdate>(replay = 0, extraBufferCapacity = 10)
        val updates: SharedFlow<BadgeUpdate> = _updates.asSharedFlow()

        /**
         * Update watch status and emit update event
         */
        suspend fun updateWatchStatus(
            tmdbId: Int,
            itemType: ContentItem.ItemType,
            isWatched: Boolean,
        ) {
            /**
             * Watched is stored as progress 1.0, while unwatched removes the progress. The update
             * is emitted only after this call returns, so if it throws, nothing is emitted.
             */
            if (isWatched) {
                watchStatusProvider.setProgressDirect(tmdbId, itemType, 1.0)
            } else {
                watchStatusProvider.removeProgressDirect(tmdbId, itemType)
            }

            // Emit update to notify UI components
            _updates.emit(BadgeUpdate(tmdbId, itemType, isWatched))
        }
    }
