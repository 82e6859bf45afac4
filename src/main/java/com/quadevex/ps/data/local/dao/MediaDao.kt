/*
 * Caches media lists per category in Room and serves them back as MediaWithDetails, which joins
 * each media_content row with its images, ratings and watch progress. Every insert uses REPLACE,
 * so writing a row whose key already exists overwrites it instead of failing. Category pages are
 * written through appendToCategory or replaceCategory, which run their steps in one transaction.
 * Reads come either as one-shot suspend calls or as Flows that re-emit when the tables behind them
 * change.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.ps.data.local.entity.MediaEnrichmentEntity
import kotlinx.coroutines.flow.Flow
import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity
import unnamed.MediaWithDetails
import unnamed.WatchProgressEntity

/**
 * Cached media by category (media_content) with its images, ratings and watch progress, joined by
 * tmdbId, and the TMDB enrichment kept apart in media_enrichment.
 */
@Dao
interface MediaDao {
    /**
     * REPLACE handles a key clash by dropping the old row and inserting the new one, and the
     * returned Long is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContent(content: MediaContentEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContents(contents: List<MediaContentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImages(images: MediaImageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImagesBatch(images: List<MediaImageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatings(ratings: MediaRatingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatingsBatch(ratings: List<MediaRatingEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgress(progress: WatchProgressEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEnrichment(enrichment: MediaEnrichmentEntity)

    /**
     * This only changes a watch_progress row that already exists for tmdbId. If there is none,
     * nothing is written, so the first record has to come from insertProgress.
     */
    @Query("UPDATE watch_progress SET progress = :progress, lastWatchedAt = :timestamp WHERE tmdbId = :tmdbId")
    suspend fun updateProgress(tmdbId: Int, progress: Float, timestamp: Long)

    @Transaction
    @Query("SELECT * FROM media_content WHERE category = :category ORDER BY position ASC")
    fun getMediaByCategory(category: String): Flow<List<MediaWithDetails>>

    /**
     * Returns null when no media_content row has this tmdbId.
     */
    @Transaction
    @Query("SELECT * FROM media_content WHERE tmdbId = :tmdbId")
    suspend fun getMediaDetails(tmdbId: Int): MediaWithDetails?

    @Transaction
    @Query("SELECT * FROM media_content WHERE tmdbId = :tmdbId")
    fun observeMediaDetails(tmdbId: Int): Flow<MediaWithDetails?>

    /**
     * Counts only rows cached strictly after timestamp. Passing now minus an age limit gives the
     * number of rows in the category younger than that limit.
     */
    @Query("SELECT COUNT(*) FROM media_content WHERE category = :category AND cachedAt > :timestamp")
    suspend fun getCachedCount(category: String, timestamp: Long): Int

    /** -1 when the category is empty, so the next position is always max + 1. */
    @Query("SELECT COALESCE(MAX(position), -1) FROM media_content WHERE category = :category")
    suspend fun getMaxPosition(category: String): Int

    /**
     * Returns null when the title has no enrichment row.
     */
    @Query("SELECT * FROM media_enrichment WHERE tmdbId = :tmdbId")
    suspend fun getEnrichmentByTmdbId(tmdbId: Int): MediaEnrichmentEntity?

    @Query("SELECT * FROM media_enrichment WHERE tmdbId IN (:tmdbIds)")
    suspend fun getEnrichmentsByTmdbIds(tmdbIds: List<Int>): List<MediaEnrichmentEntity>

    /**
     * Touches only media_content. The images and ratings tables are not named in this query.
     */
    @Query("DELETE FROM media_content WHERE category = :category")
    suspend fun clearCategory(category: String)

    /**
     * maxAge is compared directly with cachedAt as a point in time. Rows with cachedAt strictly
     * below it are deleted, and a row equal to it is kept.
     */
    @Query("DELETE FROM media_content WHERE cachedAt < :maxAge")
    suspend fun clearOldCache(maxAge: Long)

    /**
     * None of these delete-all queries touches watch_progress, so progress survives a full cache
     * wipe.
     */
    @Query("DELETE FROM media_content")
    suspend fun deleteAllContent()

    @Query("DELETE FROM media_images")
    suspend fun deleteAllImages()

    @Query("DELETE FROM media_ratings")
    suspend fun deleteAllRatings()

    @Query("DELETE FROM media_enrichment")
    suspend fun deleteAllEnrichments()

    /** Adds a page to a category: content first, since images and ratings reference it by tmdbId. */
    @Transaction
    suspend fun appendToCategory(
        content: List<MediaContentEntity>,
        images: List<MediaImageEntity>,
        ratings: List<MediaRatingEntity>
    ) {
        // Because appendToCategory is a @Transaction, an exception in any of the three inserts
        // rolls back the other two.
        insertContents(content)
        insertImagesBatch(images)
        insertRatingsBatch(ratings)
    }

    /** Replaces a category's rows; clearing the content cascades to its images and ratings. */
    @Transaction
    suspend fun replaceCategory(
        category: String,
        content: List<MediaContentEntity>,
        images: List<MediaImageEntity>,
        ratings: List<MediaRatingEntity>
    ) {
        // The clear and the append share one transaction, so a failing append restores the cleared
        // rows.
        clearCategory(category)
        appendToCategory(content, images, ratings)
    }
}
