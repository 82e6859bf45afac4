package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.SyncCheckpointDao
import com.quadevex.ps.data.local.entity.SyncCheckpoint
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manager for tracking and resuming sync operations.
 * 
 * Stores checkpoint state for each sync type (collection, history, etc.)
 * so interrupted syncs can resume where they left off.
 */
@Singleton
class SyncProgressManager @Inject constructor(
    private val syncCheckpointDao: SyncCheckpointDao
) {
    /**
     * These keys identify checkpoint rows, and clearProgressForList deletes rows by these exact
     * strings, so renaming one leaves old rows behind.
     */
    companion object {
        const val SYNC_COLLECTION_MOVIES = "collection_movies"
        const val SYNC_COLLECTION_SHOWS = "collection_shows"
        const val SYNC_HISTORY_MOVIES = "history_movies"
        const val SYNC_HISTORY_SHOWS = "history_shows"
        const val SYNC_WATCHLIST_MOVIES = "watchlist_movies"
        const val SYNC_WATCHLIST_SHOWS = "watchlist_shows"
    }
    
    /**
     * Get the checkpoint for a sync type.
     */
    suspend fun getCheckpoint(syncType: String): SyncCheckpoint? {
        return syncCheckpointDao.getCheckpoint(syncType)
    }
    
    /**
     * Get the last page that was fetched for resume capability.
     * Returns 0 if no checkpoint exists (start from beginning).
     */
    suspend fun getLastPage(syncType: String): Int {
        // A missing row or null page yields 0, so callers fetch from the start.
        return syncCheckpointDao.getLastPage(syncType) ?: 0
    }
    
    /**
     * Check if there's a sync in progress that can be resumed.
     */
    suspend fun isInProgress(syncType: String): Boolean {
        // A missing row counts as not in progress.
        return syncCheckpointDao.isInProgress(syncType) ?: false
    }
    
    /**
     * Save progress checkpoint after fetching a page.
     * Creates a new checkpoint if none exists, otherwise updates the existing one.
     */
    suspend fun savePageCheckpoint(
        syncType: String,
        page: Int,
        itemsSynced: Int = 0,
        totalItems: Int? = null
    ) {
        // startedAt and totalItems are written only when the row is first created; later saves
        // keep the original start time.
        val existing = syncCheckpointDao.getCheckpoint(syncType)
        if (existing == null) {
            syncCheckpointDao.upsert(
                SyncCheckpoint(
                    syncType = syncType,
                    currentPage = page,
                    isInProgress = true,
                    itemsSynced = itemsSynced,
                    totalItems = totalItems,
                    lastUpdatedAt = System.currentTimeMillis(),
                    startedAt = System.currentTimeMillis()
                )
            )
        } else {
            // This update passes only page and itemsSynced, so totalItems from the first save is
            // kept and never refreshed.
            syncCheckpointDao.updateProgress(syncType, page, itemsSynced)
        }
    }
    
    /**
     * Mark a sync as complete (success).
     */
    suspend fun markComplete(syncType: String) {
        syncCheckpointDao.markComplete(syncType)
    }
    
    /**
     * Clear movie and show progress for a list type.
     */
    suspend fun clearProgressForList(listType: String) {
        // An unrecognised listType matches no branch and deletes nothing. Each list clears both
        // its movie and show rows together.
        when (listType) {
            "collection" -> {
                syncCheckpointDao.delete(SYNC_COLLECTION_MOVIES)
                syncCheckpointDao.delete(SYNC_COLLECTION_SHOWS)
            }
            "history" -> {
                syncCheckpointDao.delete(SYNC_HISTORY_MOVIES)
                syncCheckpointDao.delete(SYNC_HISTORY_SHOWS)
            }
            "watchlist" -> {
                syncCheckpointDao.delete(SYNC_WATCHLIST_MOVIES)
                syncCheckpointDao.delete(SYNC_WATCHLIST_SHOWS)
            }
        }
    }
    
    /**
     * Clear all sync progress.
     */
    suspend fun clearAllProgress() {
        syncCheckpointDao.deleteAll()
    }
}
