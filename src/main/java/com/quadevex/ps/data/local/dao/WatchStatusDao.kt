/*
 * Room access to the addon_watch_status table: whole-table and per-user reads, single-row lookups,
 * one replacing bulk write, and whole-table or per-user deletes.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.ps.data.local.entity.WatchStatusEntity

@Dao
interface WatchStatusDao {
    @Query("SELECT * FROM addon_watch_status")
    suspend fun getAll(): List<WatchStatusEntity>

    // Also returns entries stored without a user slug.
    @Query("SELECT * FROM addon_watch_status WHERE userSlug = :userSlug OR userSlug = ''")
    suspend fun getAllForUser(userSlug: String): List<WatchStatusEntity>

    /**
     * A row that clashes with an existing one on a unique key replaces it. The whole list is
     * written in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun upsertAll(items: List<WatchStatusEntity>)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM addon_watch_status WHERE statusKey = :key LIMIT 1")
    suspend fun getByKey(key: String): WatchStatusEntity?

    @Query("SELECT * FROM addon_watch_status WHERE userSlug = :userSlug AND tmdbId = :tmdbId AND type = :type LIMIT 1")
    suspend fun getByUserAndContent(userSlug: String, tmdbId: Int, type: String): WatchStatusEntity?

    @Query("DELETE FROM addon_watch_status")
    suspend fun clear()

    /**
     * Deletes only rows with exactly this slug. Rows without a user slug, which getAllForUser also
     * reads, are kept.
     */
    @Query("DELETE FROM addon_watch_status WHERE userSlug = :userSlug")
    suspend fun clearForUser(userSlug: String)
}
