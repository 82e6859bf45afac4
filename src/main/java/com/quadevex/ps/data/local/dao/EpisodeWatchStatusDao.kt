package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import kotlinx.coroutines.flow.Flow

/**
 * Watch-state rows here are matched by showTmdbId, season and episode, and the update queries
 * below only change rows that already exist.
 */
@Dao
interface EpisodeWatchStatusDao {
    /**
     * Uses the REPLACE conflict strategy, so inserting a row whose key already exists
     * replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(status: EpisodeWatchStatus)

    /**
     * Same REPLACE rule as upsert; Room runs the list insert in one transaction, so existing
     * rows in the batch are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(statuses: List<EpisodeWatchStatus>)

    /**
     * Only updates an existing row: if the episode has no row yet, nothing is written. The two
     * defaults come from separate clock calls and can differ by a millisecond.
     */
    @Query("UPDATE EpisodeWatchStatus SET watched = 1, watchedAt = :watchedAt, lastUpdatedAt = :updatedAt WHERE showTmdbId = :showId AND season = :season AND episode = :episode")
    suspend fun markWatched(
        showId: Int,
        season: Int,
        episode: Int,
        watchedAt: Long = System.currentTimeMillis(),
        updatedAt: Long = System.currentTimeMillis(),
    )

    /**
     * lastUpdatedAt still moves forward. getLastWatchedEpisodePerShow does not filter on watched,
     * so this row can become the latest one for its show there.
     */
    @Query("UPDATE EpisodeWatchStatus SET watched = 0, watchedAt = NULL, lastUpdatedAt = :updatedAt WHERE showTmdbId = :showId AND season = :season AND episode = :episode")
    suspend fun markUnwatched(
        showId: Int,
        season: Int,
        episode: Int,
        updatedAt: Long = System.currentTimeMillis(),
    )

    /**
     * Only rows already stored for the season are marked. One updatedAt is shared by all of them,
     * which creates ties on lastUpdatedAt.
     */
    @Query("UPDATE EpisodeWatchStatus SET watched = 1, watchedAt = :watchedAt, lastUpdatedAt = :updatedAt WHERE showTmdbId = :showId AND season = :season")
    suspend fun markSeasonWatched(
        showId: Int,
        season: Int,
        watchedAt: Long = System.currentTimeMillis(),
        updatedAt: Long = System.currentTimeMillis(),
    )

    /**
     * No ORDER BY, so list order is not guaranteed. The Flow emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId")
    fun observeEpisodes(showId: Int): Flow<List<EpisodeWatchStatus>>

    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId ORDER BY season, episode")
    suspend fun getAllEpisodes(showId: Int): List<EpisodeWatchStatus>

    @Query("SELECT EXISTS(SELECT 1 FROM Episode WHERE showTmdbID = :showTmdbId AND season = :season AND episode = :episode AND plays > 0)")
    suspend fun hasEverWatched(showTmdbId: Int, season: Int, episode: Int): Boolean

    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND watched = 1 ORDER BY season DESC, episode DESC LIMIT 1")
    suspend fun getHighestWatchedEpisode(showId: Int): EpisodeWatchStatus?

    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND (season > :season OR (season = :season AND episode > :episode)) ORDER BY season, episode LIMIT 1")
    suspend fun getNextEpisodeAfter(showId: Int, season: Int, episode: Int): EpisodeWatchStatus?

    @Query("DELETE FROM EpisodeWatchStatus WHERE showTmdbId = :showId")
    suspend fun deleteForShow(showId: Int)

    @Query("DELETE FROM EpisodeWatchStatus")
    suspend fun deleteAll()

    // Get last watched episode for a show (most recently watched, including rewatches)
    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND watched = 1 ORDER BY lastUpdatedAt DESC LIMIT 1")
    suspend fun getLastWatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get next unwatched episode for a show (first episode that hasn't been watched)
    @Query("""
        SELECT * FROM EpisodeWatchStatus
        WHERE showTmdbId = :showId AND watched = 0
        ORDER BY season, episode
        LIMIT 1
    """)
    /**
     * Only stored rows are considered. Returns null when every stored episode is watched or the
     * show has no rows.
     */
    suspend fun getNextUnwatchedEpisode(showId: Int): EpisodeWatchStatus?

    // Get watched episodes count for a season
    @Query("SELECT COUNT(*) FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND season = :season AND watched = 1")
    suspend fun getWatchedEpisodeCountForSeason(showId: Int, season: Int): Int

    // Get specific episode status (for checking if an episode is watched)
    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND season = :season AND episode = :episode")
    suspend fun getEpisodeStatus(showId: Int, season: Int, episode: Int): EpisodeWatchStatus?

    // Check if episode is watched
    @Query("SELECT EXISTS(SELECT 1 FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND season = :season AND episode = :episode AND watched = 1)")
    suspend fun isEpisodeWatched(showId: Int, season: Int, episode: Int): Boolean

    // Get all watched episodes for a show
    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND watched = 1 ORDER BY season, episode")
    suspend fun getWatchedEpisodes(showId: Int): List<EpisodeWatchStatus>

    // Get watched episodes for a season
    @Query("SELECT * FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND season = :season AND watched = 1 ORDER BY episode")
    suspend fun getWatchedEpisodesForSeason(showId: Int, season: Int): List<EpisodeWatchStatus>

    // Get episode count that are watched for a show
    @Query("SELECT COUNT(*) FROM EpisodeWatchStatus WHERE showTmdbId = :showId AND watched = 1")
    suspend fun getWatchedEpisodeCount(showId: Int): Int

    // Get the most recently watched episode for each show
    @Query("""
        SELECT
            ews.showTmdbId,
            ews.season,
            ews.episode,
            ews.watchedAt,
            ews.lastUpdatedAt,
            COALESCE(p.plays, 0) AS plays,
            COALESCE(p.progress, 0) AS progress
        FROM EpisodeWatchStatus ews
        LEFT JOIN Episode p ON ews.showTmdbId = p.showTmdbID
            AND ews.season = p.season
            AND ews.episode = p.episode
        WHERE ews.lastUpdatedAt = (
            SELECT MAX(lastUpdatedAt)
            FROM EpisodeWatchStatus
            WHERE showTmdbId = ews.showTmdbId
        )
        ORDER BY ews.lastUpdatedAt DESC
    """)
    /**
     * A show returns more than one row when several rows tie on its max lastUpdatedAt. For
     * example, after markSeasonWatched on a 10-episode season, all 10 rows come back. The LEFT
     * JOIN turns a missing Episode row into plays 0 and progress 0.
     */
    suspend fun getLastWatchedEpisodePerShow(): List<LastWatchedPerShow>
}
