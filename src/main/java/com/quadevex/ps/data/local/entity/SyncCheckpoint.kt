package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Tracks the progress of a paged sync.
 */
@Entity
data class SyncCheckpoint(
    @PrimaryKey val syncType: String,
    val currentPage: Int = 0, // Current page of the sync
    val isInProgress: Boolean = false, // True if sync started but not completed
    val itemsSynced: Int = 0, // Total items synced so far in current sync
    val totalItems: Int? = null, // Expected total items, if known
    val startedAt: Long = System.currentTimeMillis(), // When current sync started
    val lastUpdatedAt: Long = System.currentTimeMillis()
)
