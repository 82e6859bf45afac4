/*
 * Caches continue-watching entries in continue_watching; upsertAll writes them in batches, getAll
 * reads the whole table back and clear empties it.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.ContinueWatchingEntity

@Dao
interface ContinueWatchingDao {
    @Upsert
    suspend fun upsertAll(items: List<ContinueWatchingEntity>)

    @Query("SELECT * FROM continue_watching")
    suspend fun getAll(): List<ContinueWatchingEntity>

    @Query("DELETE FROM continue_watching")
    suspend fun clear()
}
