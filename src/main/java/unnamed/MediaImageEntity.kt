/*
 * Immutable row of poster, backdrop and logo URLs for one tmdbId; each URL may be null and id
 * defaults to 0.
 */
package unnamed

data class MediaImageEntity(
    @JvmField val id: Long = 0,
    @JvmField val tmdbId: Int,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val logoUrl: String?
)
