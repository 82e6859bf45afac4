/*
 * Caches episode ratings per imdbId, writing them in batches and reporting the newest lastUpdated
 * value among that imdbId's rows.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.EpisodeRatingEntity

@Dao
interface EpisodeRatingDao {
    @Query("SELECT * FROM episode_ratings WHERE imdbId = :imdbId")
    suspend fun getByImdbId(imdbId: String): List<EpisodeRatingEntity>

    @Upsert
    suspend fun upsertAll(ratings: List<EpisodeRatingEntity>)

    /**
     * MAX over no rows yields SQL NULL, so this returns null when nothing is cached for the
     * imdbId.
     */
    @Query("SELECT MAX(lastUpdated) FROM episode_ratings WHERE imdbId = :imdbId")
    suspend fun getNewestTimestamp(imdbId: String): Long?

    @Query("DELETE FROM episode_ratings WHERE imdbId = :imdbId")
    suspend fun deleteByImdbId(imdbId: String)
}
