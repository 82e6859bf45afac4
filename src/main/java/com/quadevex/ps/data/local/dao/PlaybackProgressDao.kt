/*
 * Reads and writes rows of the playback_progress table through Room. The suspend queries each run
 * once per call, and the one Flow query re-runs whenever the table changes. saveProgress writes
 * rows whole, replacing any row it conflicts with. markWatched and markSynced later flip single
 * columns. Once markWatched sets percent to 1.0, both continue-watching queries leave that row
 * out.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.ps.data.local.entity.PlaybackProgress
import kotlinx.coroutines.flow.Flow

/**
 * Saved playback positions. An item counts as in progress between 5 % and 90 % watched.
 */
@Dao
interface PlaybackProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProgress(progress: PlaybackProgress)

    @Query("SELECT * FROM playback_progress WHERE id = :id")
    suspend fun getProgress(id: String): PlaybackProgress?

    @Query("SELECT * FROM playback_progress WHERE tmdbId = :tmdbId AND type = 'movie'")
    suspend fun getMovieProgress(tmdbId: Int): PlaybackProgress?

    @Query("SELECT * FROM playback_progress WHERE tmdbId = :tmdbId AND season = :season AND episode = :episode AND type = 'episode'")
    suspend fun getEpisodeProgress(tmdbId: Int, season: Int, episode: Int): PlaybackProgress?

    @Query("SELECT * FROM playback_progress WHERE tmdbId = :tmdbId AND type = 'episode' ORDER BY season, episode")
    suspend fun getShowProgress(tmdbId: Int): List<PlaybackProgress>

    /**
     * Both bounds are strict, so a row at exactly 0.05 or exactly 0.90 is left out. Results come
     * newest first, so a limit of 10 returns at most the ten most recently watched rows in range.
     */
    @Query("SELECT * FROM playback_progress WHERE percent > 0.05 AND percent < 0.90 ORDER BY lastWatchedAt DESC LIMIT :limit")
    suspend fun getContinueWatching(limit: Int): List<PlaybackProgress>

    /**
     * Same filter as getContinueWatching, but returned as a Flow. Room re-runs it whenever
     * playback_progress changes, so a newly saved position appears without a new call.
     */
    @Query("SELECT * FROM playback_progress WHERE percent > 0.05 AND percent < 0.90 ORDER BY lastWatchedAt DESC LIMIT :limit")
    fun getContinueWatchingFlow(limit: Int): Flow<List<PlaybackProgress>>

    @Query("SELECT * FROM playback_progress ORDER BY lastWatchedAt DESC LIMIT :limit")
    suspend fun getRecentlyWatched(limit: Int): List<PlaybackProgress>

    /**
     * Selects rows whose syncedToTrakt is 0. markSynced, or markWatched with synced true, takes a
     * row out of this list.
     */
    @Query("SELECT * FROM playback_progress WHERE syncedToTrakt = 0")
    suspend fun getUnsyncedProgress(): List<PlaybackProgress>

    /** The latest episode played from a known source group, to pick the next episode's source. */
    @Query("SELECT * FROM playback_progress WHERE tmdbId = :tmdbId AND type = 'episode' AND sourceBingeGroup IS NOT NULL ORDER BY lastWatchedAt DESC LIMIT 1")
    suspend fun getLatestEpisodeFingerprint(tmdbId: Int): PlaybackProgress?

    @Query("UPDATE playback_progress SET percent = 1.0, syncedToTrakt = :synced WHERE id = :id")
    suspend fun markWatched(id: String, synced: Boolean)

    @Query("UPDATE playback_progress SET syncedToTrakt = 1 WHERE id = :id")
    suspend fun markSynced(id: String)

    @Query("DELETE FROM playback_progress WHERE id = :id")
    suspend fun deleteProgress(id: String)

    @Query("DELETE FROM playback_progress WHERE tmdbId = :showTmdbId AND type = 'episode'")
    suspend fun deleteShowProgress(showTmdbId: Int)

    @Query("DELETE FROM playback_progress")
    suspend fun clearAll()
}
