package unnamed

import androidx.room.Entity

/**
 * Ratings stay null when a source has no score, never zero. The short constructor sets id to 0 and
 * stamps updatedAt with the current time.
 */
@Entity(tableName = "media_ratings")
data class MediaRatingEntity(
    @JvmField val id: Long,
    @JvmField val tmdbId: Int,                            // TMDB ID
    @JvmField val tmdbRating: Float?,                     // TMDB rating
    @JvmField val imdbRating: Float?,                     // IMDB rating
    @JvmField val traktRating: Float?,                    // Trakt rating
    @JvmField val rottenTomatoesRating: Int?,             // Rotten Tomatoes score
    @JvmField val updatedAt: Long                         // Timestamp of last update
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
