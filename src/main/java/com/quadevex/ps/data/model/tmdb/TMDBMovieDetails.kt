package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * Movie details with the appended images, credits, external ids, release dates and videos.
 * The URL helpers prefer the artwork of the given language (see TMDBImagesKt).
 */
data class TMDBMovieDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imdb_id")
    val imdbId: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("tagline")
    val tagline: String?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("backdrop_path")
    val backdropPath: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("runtime")
    val runtime: Int?,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("genres")
    val genres: List<TMDBGenre>?,
    @SerializedName("belongs_to_collection")
    val belongsToCollection: TMDBCollection?,
    @SerializedName("images")
    val images: TMDBImages?,
    @SerializedName("credits")
    val credits: TMDBCredits?,
    @SerializedName("external_ids")
    val externalIds: TMDBExternalIds?,
    @SerializedName("release_dates")
    val releaseDates: TMDBReleaseDates?,
    @SerializedName("videos")
    val videos: TMDBVideos?
) {
    val year: String? get() = releaseDate?.take(4)?.takeIf { it.length == 4 }

    val ratingPercentage: Int? get() = voteAverage.toRatingPercentage()

    /** The US certification, else the first one given for any country. */
    val certification: String?
        get() {
            val countries = releaseDates?.results.orEmpty()
            fun certOf(c: TMDBCountryReleaseDates) =
                c.releaseDates.orEmpty().mapNotNull { it.certification }.firstOrNull { it.isNotBlank() }
            return countries.firstOrNull { it.countryCode == "US" }?.let(::certOf)
                ?: countries.firstNotNullOfOrNull(::certOf)
        }

    val trailerKey: String? get() = videos.trailerKey()

    fun getPosterUrl(imgLang: String = "en"): String? =
        (images.getPreferredPosterPath(imgLang) ?: posterPath)?.let { TMDB_IMAGE_BASE + "w500" + it }

    fun getBackdropUrl(imgLang: String = "en"): String? =
        (images.getPreferredBackdropPath(imgLang) ?: backdropPath)?.let { TMDB_IMAGE_BASE + "w1280" + it }

    fun getLogoUrl(imgLang: String = "en"): String? = images.getPreferredLogoUrl(imgLang)

    fun getCastNames(limit: Int = 5): String? = credits.castNames(limit)
}
