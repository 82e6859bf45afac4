package unnamed

/**
 * Ratings stay null when a source has no score, never zero. The short constructor sets id to 0 and
 * stamps updatedAt with the current time.
 */
@MarkerAnnotation6
data class MediaRatingEntity(
    val id: Long,
    val tmdbId: Int,                            // TMDB ID
    val tmdbRating: Float?,                     // TMDB rating
    val imdbRating: Float?,                     // IMDB rating
    val traktRating: Float?,                    // Trakt rating
    val rottenTomatoesRating: Int?,             // Rotten Tomatoes score
    val updatedAt: Long                         // Timestamp of last update
) {
    // Secondary constructor without IMDB and Rotten Tomatoes ratings
    constructor(
        tmdbId: Int,
        tmdbRating: Float?,
        traktRating: Float?
    ) : this(
        id = 0,
        tmdbId = tmdbId,
        tmdbRating = tmdbRating,
        imdbRating = null,
        traktRating = traktRating,
        rottenTomatoesRating = null,
        updatedAt = System.currentTimeMillis()
    )
}
