/*
 * Room DAO for resumable paged sync progress, with one checkpoint row per sync_type. A row whose
 * completed_at is NULL counts as in progress. getLastPage and isInProgress read only such rows, so
 * after markComplete they return null and false. updateProgress and markComplete change only
 * existing rows, so upsert must create the checkpoint first.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.ps.data.local.entity.SyncCheckpoint

@Dao
interface SyncCheckpointDao {
    @Query("SELECT * FROM sync_checkpoint WHERE sync_type = :syncType")
    suspend fun getCheckpoint(syncType: String): SyncCheckpoint?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(checkpoint: SyncCheckpoint)

    @Query("DELETE FROM sync_checkpoint WHERE sync_type = :syncType")
    suspend fun delete(syncType: String)

    @Query("UPDATE sync_checkpoint SET completed_at = :timestamp WHERE sync_type = :syncType")
    suspend fun markComplete(syncType: String, timestamp: Long = System.currentTimeMillis())

    /**
     * The timestamp defaults to the wall-clock time at the moment of the call.
     */
    @Query("UPDATE sync_checkpoint SET last_page = :page, items_synced = :itemsSynced, updated_at = :timestamp WHERE sync_type = :syncType")
    suspend fun updateProgress(syncType: String, page: Int, itemsSynced: Int, timestamp: Long = System.currentTimeMillis())

    /**
     * Returns null both when no checkpoint exists and when it is already completed.
     */
    @Query("SELECT last_page FROM sync_checkpoint WHERE sync_type = :syncType AND completed_at IS NULL")
    suspend fun getLastPage(syncType: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM sync_checkpoint WHERE sync_type = :syncType AND completed_at IS NULL)")
    suspend fun isInProgress(syncType: String): Boolean

    /**
     * The pattern is the prefix followed by a wildcard, so prefix "sync_" also removes "sync_a".
     * In SQLite, % and _ inside the prefix act as wildcards, and ASCII case is ignored.
     */
    @Query("DELETE FROM sync_checkpoint WHERE sync_type LIKE :prefix || '%'")
    suspend fun deleteByPrefix(prefix: String)

    @Query("DELETE FROM sync_checkpoint")
    suspend fun deleteAll()
}
