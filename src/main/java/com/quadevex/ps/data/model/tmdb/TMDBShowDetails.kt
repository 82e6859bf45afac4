package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * TV show details with the appended images, credits, external ids, content ratings and videos.
 * status is TMDB's ("Returning Series", "Ended", "Canceled" ...).
 */
data class TMDBShowDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("tagline")
    val tagline: String?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("backdrop_path")
    val backdropPath: String?,
    @SerializedName("first_air_date")
    val firstAirDate: String?,
    @SerializedName("last_air_date")
    val lastAirDate: String?,
    @SerializedName("episode_run_time")
    val episodeRunTime: List<Int>?,
    @SerializedName("number_of_seasons")
    val numberOfSeasons: Int?,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("genres")
    val genres: List<TMDBGenre>?,
    @SerializedName("seasons")
    val seasons: List<TMDBSeason>?,
    @SerializedName("images")
    val images: TMDBImages?,
    @SerializedName("credits")
    val credits: TMDBCredits?,
    @SerializedName("external_ids")
    val externalIds: TMDBExternalIds?,
    @SerializedName("content_ratings")
    val contentRatings: TMDBContentRatings?,
    @SerializedName("videos")
    val videos: TMDBVideos?
) {
    val year: String? get() = firstAirDate?.take(4)?.takeIf { it.length == 4 }

    val ratingPercentage: Int? get() = voteAverage.toRatingPercentage()

    /** The US rating, else the first one given for any country. */
    val certification: String?
        get() {
            val ratings = contentRatings?.results.orEmpty().filter { !it.rating.isNullOrBlank() }
            return (ratings.firstOrNull { it.countryCode == "US" } ?: ratings.firstOrNull())?.rating
        }

    val trailerKey: String? get() = videos.trailerKey()

    fun getPosterUrl(imgLang: String = "en"): String? =
        (images.getPreferredPosterPath(imgLang) ?: posterPath)?.let { TMDB_IMAGE_BASE + "w500" + it }

    fun getBackdropUrl(imgLang: String = "en"): String? =
        (images.getPreferredBackdropPath(imgLang) ?: backdropPath)?.let { TMDB_IMAGE_BASE + "w1280" + it }

    fun getLogoUrl(imgLang: String = "en"): String? = images.getPreferredLogoUrl(imgLang)

    fun getCastNames(limit: Int = 5): String? = credits.castNames(limit)
}
