/*
 * Movie details as Gson reads them from TMDB. Overriding the TMDBDetails properties gives it the
 * shared poster, backdrop, logo, cast and trailer helpers, and year and certification are derived
 * from its own fields on every read.
 */
package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * Movie details with the appended images, credits, external ids, release dates and videos.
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
    override val posterPath: String?,
    @SerializedName("backdrop_path")
    override val backdropPath: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("runtime")
    val runtime: Int?,
    @SerializedName("vote_average")
    override val voteAverage: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("genres")
    val genres: List<TMDBGenre>?,
    @SerializedName("belongs_to_collection")
    val belongsToCollection: TMDBCollection?,
    @SerializedName("images")
    override val images: TMDBImages?,
    @SerializedName("credits")
    override val credits: TMDBCredits?,
    @SerializedName("external_ids")
    val externalIds: TMDBExternalIds?,
    @SerializedName("release_dates")
    val releaseDates: TMDBReleaseDates?,
    @SerializedName("videos")
    override val videos: TMDBVideos?
) : TMDBDetails {
    /**
     * Takes the first four characters of releaseDate, so "2019-05-24" gives "2019"; a shorter
     * string such as "201" gives null, as does a missing date.
     */
    val year: String? get() = releaseDate?.take(4)?.takeIf { it.length == 4 }

    /** The US certification, else the first one given for any country. */
    val certification: String?
        get() {
            val countries = releaseDates?.results.orEmpty()
            // Gives a country's first non-blank certification in its release-date order, or null
            // when all are blank or absent.
            fun certOf(c: TMDBCountryReleaseDates) =
                c.releaseDates.orEmpty().mapNotNull { it.certification }.firstOrNull { it.isNotBlank() }
            // A US entry with only blank certifications yields null, so the search falls through
            // to all countries in order: US blank and GB "15" give "15".
            return countries.firstOrNull { it.countryCode == "US" }?.let(::certOf)
                ?: countries.firstNotNullOfOrNull(::certOf)
        }
}
