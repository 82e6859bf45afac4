package unnamed

import androidx.room.Entity

/**
 * Represents a cached media item
 */
@Entity(tableName = "media_content")
data class MediaContentEntity(
    @JvmField val id: Long = 0,
    @JvmField val tmdbId: Int,
    @JvmField val imdbId: String?,
    @JvmField val title: String,
    @JvmField val overview: String?,
    @JvmField val year: String?,
    @JvmField val runtime: Int?,
    @JvmField val certification: String?,
    @JvmField val contentType: String,
    @JvmField val category: String,
    @JvmField val position: Int,
    @JvmField val genres: String?,
    @JvmField val cast: String?,
    @JvmField val cachedAt: Long = System.currentTimeMillis()
)
