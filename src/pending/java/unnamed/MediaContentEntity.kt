package unnamed

/**
 * Represents a cached media item
 */
@Entity
data class MediaContentEntity(
    val id: Long = 0,
    val tmdbId: Int,
    val imdbId: String?,
    val title: String,
    val overview: String?,
    val year: String?,
    val runtime: Int?,
    val certification: String?,
    val contentType: String,
    val category: String,
    val position: Int,
    val genres: String?,
    val cast: String?,
    val cachedAt: Long = System.currentTimeMillis()
)
