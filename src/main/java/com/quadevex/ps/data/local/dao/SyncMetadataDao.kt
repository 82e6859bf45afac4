/*
 * Room DAO holding one metadata row per sync_key. upsert replaces the whole row for that key.
 * getLastSyncTime reads only the timestamp column.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.ps.data.local.entity.SyncMetadataEntity

@Dao
interface SyncMetadataDao {
    @Query("SELECT * FROM sync_metadata WHERE sync_key = :key")
    suspend fun get(key: String): SyncMetadataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(metadata: SyncMetadataEntity)

    @Query("DELETE FROM sync_metadata WHERE sync_key = :key")
    suspend fun delete(key: String)

    @Query("DELETE FROM sync_metadata")
    suspend fun clearAll()

    /**
     * Returns null when the key is absent or the column holds NULL.
     */
    @Query("SELECT last_sync_time FROM sync_metadata WHERE sync_key = :key")
    suspend fun getLastSyncTime(key: String): Long?
}
