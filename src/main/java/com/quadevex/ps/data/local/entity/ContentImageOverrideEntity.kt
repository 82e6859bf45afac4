/*
 * Room table row holding a replacement image URL for one tmdbId and image type, stored under a
 * combined string primary key.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "content_image_overrides")
data class ContentImageOverrideEntity(
    @PrimaryKey val key: String,
    val tmdbId: Int,
    val imageType: String,
    val overrideUrl: String,
    val createdAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val TYPE_POSTER = "poster"
        const val TYPE_BACKDROP = "backdrop"

        /**
         * For example, 550 with "poster" gives "550_poster", so each id and type pair maps to one
         * row.
         */
        fun generateKey(tmdbId: Int, imageType: String) = "${tmdbId}_$imageType"
    }
}
