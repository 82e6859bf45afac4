/*
 * Groups a media content entity with its optional images, ratings and watch progress.
 */
package unnamed

data class MediaWithDetails(
    val content: MediaContentEntity,
    val images: MediaImageEntity?,
    val ratings: MediaRatingEntity?,
    val progress: WatchProgressEntity?
)
