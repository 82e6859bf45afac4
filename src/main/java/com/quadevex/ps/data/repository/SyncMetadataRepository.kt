package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.SyncMetadataDao
import com.quadevex.ps.data.local.entity.SyncMetadataEntity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers, per sync key, when that part of the Trakt data was last fetched and which Trakt
 * activity timestamp it reflected, so unchanged parts can be skipped.
 */
@Singleton
class SyncMetadataRepository @Inject constructor(
    private val syncMetadataDao: SyncMetadataDao
) {
    suspend fun getLastSyncTime(key: String): Long? = syncMetadataDao.getLastSyncTime(key)

    suspend fun getActivityTimestamp(key: String): String? = syncMetadataDao.get(key)?.traktActivityTimestamp

    suspend fun markSynced(key: String, activityTimestamp: String?) {
        syncMetadataDao.upsert(SyncMetadataEntity(key, System.currentTimeMillis(), activityTimestamp))
    }

    suspend fun clear(key: String) = syncMetadataDao.delete(key)
}
