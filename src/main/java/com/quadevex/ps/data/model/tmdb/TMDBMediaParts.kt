package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/*
 * The parts that TMDB appends to movie and show details (append_to_response), and what both
 * details classes share.
 */

data class TMDBExternalIds(
    @SerializedName("imdb_id")
    val imdbId: String?,
    @SerializedName("tvdb_id")
    val tvdbId: Int? = null
)

data class TMDBVideo(
    @SerializedName("key")
    val key: String?,
    @SerializedName("site")
    val site: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("official")
    val official: Boolean?
)

data class TMDBVideos(
    @SerializedName("results")
    val results: List<TMDBVideo>?
)

data class TMDBReleaseDate(
    @SerializedName("certification")
    val certification: String?
)

data class TMDBCountryReleaseDates(
    @SerializedName("iso_3166_1")
    val countryCode: String?,
    @SerializedName("release_dates")
    val releaseDates: List<TMDBReleaseDate>?
)

data class TMDBReleaseDates(
    @SerializedName("results")
    val results: List<TMDBCountryReleaseDates>?
)

data class TMDBContentRating(
    @SerializedName("iso_3166_1")
    val countryCode: String?,
    @SerializedName("rating")
    val rating: String?
)

data class TMDBContentRatings(
    @SerializedName("results")
    val results: List<TMDBContentRating>?
)

/** The collection a movie belongs to, as movie details name it. */
data class TMDBCollection(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
)

internal const val TMDB_IMAGE_BASE = "https://image.tmdb.org/t/p/"

/**
 * What movie and show details share: artwork, credits, videos and the rating, with the helpers
 * built on them. The URL helpers prefer the artwork of the given language (see TMDBImagesKt).
 */
interface TMDBDetails {
    val posterPath: String?
    val backdropPath: String?
    val voteAverage: Double?
    val images: TMDBImages?
    val credits: TMDBCredits?
    val videos: TMDBVideos?

    /** vote_average (0-10) as a whole percentage; 7.45 gives 74. Zero or missing gives null. */
    val ratingPercentage: Int? get() = voteAverage?.takeIf { it > 0.0 }?.let { (it * 10).toInt() }

    val trailerKey: String? get() = videos.trailerKey()

    fun getPosterUrl(imgLang: String = "en"): String? =
        (images.getPreferredPosterPath(imgLang) ?: posterPath)?.let { TMDB_IMAGE_BASE + "w500" + it }

    fun getBackdropUrl(imgLang: String = "en"): String? =
        (images.getPreferredBackdropPath(imgLang) ?: backdropPath)?.let { TMDB_IMAGE_BASE + "w1280" + it }

    fun getLogoUrl(imgLang: String = "en"): String? = images.getPreferredLogoUrl(imgLang)

    /** The first names in billing order, comma separated; null when there is no cast. */
    fun getCastNames(limit: Int = 5): String? =
        credits?.cast.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }.mapNotNull { it.name }
            .take(limit).joinToString(", ").ifBlank { null }
}

/** An official YouTube trailer first, then any YouTube trailer, then any YouTube teaser. */
internal fun TMDBVideos?.trailerKey(): String? {
    val youtube = this?.results.orEmpty().filter { it.site == "YouTube" && !it.key.isNullOrBlank() }
    return (youtube.firstOrNull { it.type == "Trailer" && it.official == true }
        ?: youtube.firstOrNull { it.type == "Trailer" }
        ?: youtube.firstOrNull { it.type == "Teaser" })?.key
}

