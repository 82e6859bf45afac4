package unnamed

/**
 * id defaults to 0. All three image URLs may be null.
 */
data class MediaImageEntity(
    val id: Long = 0,
    val tmdbId: Int,
    val posterUrl: String?,
    val backdropUrl: String?,
    val logoUrl: String?
)
