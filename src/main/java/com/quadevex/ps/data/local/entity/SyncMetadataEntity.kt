/*
 * Room entity holding one row per key with its last sync time.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SyncMetadataEntity(
    @PrimaryKey val key: String,
    val lastSyncedAt: Long,
    val traktActivityTimestamp: String? = null
)
