/*
 * Keeps per-title image overrides keyed by tmdbId and imageType, with lookup and upsert, plus
 * deletion of one image, of all images for a title, or of the whole table.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.ContentImageOverrideEntity

@Dao
interface ContentImageOverrideDao {
    /**
     * Null when no override exists for this tmdbId and imageType pair.
     */
    @Query("SELECT * FROM content_image_overrides WHERE tmdbId = :tmdbId AND imageType = :imageType")
    suspend fun getOverride(tmdbId: Int, imageType: String): ContentImageOverrideEntity?

    @Upsert
    suspend fun upsert(entity: ContentImageOverrideEntity)

    @Query("DELETE FROM content_image_overrides WHERE tmdbId = :tmdbId AND imageType = :imageType")
    suspend fun delete(tmdbId: Int, imageType: String)

    /**
     * Removes every overridden image type for the title.
     */
    @Query("DELETE FROM content_image_overrides WHERE tmdbId = :tmdbId")
    suspend fun deleteAllForItem(tmdbId: Int)

    @Query("SELECT * FROM content_image_overrides")
    suspend fun getAll(): List<ContentImageOverrideEntity>

    @Query("DELETE FROM content_image_overrides")
    suspend fun clear()
}
