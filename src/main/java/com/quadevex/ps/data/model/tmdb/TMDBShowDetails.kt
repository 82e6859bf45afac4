/*
 * TV show details as Gson reads them from TMDB, with the appended parts nested in them. Through
 * the overridden TMDBDetails properties it shares the artwork, cast and trailer helpers with movie
 * details, and year and certification are computed from its own fields each time they are read.
 */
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
    override val posterPath: String?,
    @SerializedName("backdrop_path")
    override val backdropPath: String?,
    @SerializedName("first_air_date")
    val firstAirDate: String?,
    @SerializedName("last_air_date")
    val lastAirDate: String?,
    @SerializedName("episode_run_time")
    val episodeRunTime: List<Int>?,
    @SerializedName("number_of_seasons")
    val numberOfSeasons: Int?,
    @SerializedName("vote_average")
    override val voteAverage: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("genres")
    val genres: List<TMDBGenre>?,
    @SerializedName("seasons")
    val seasons: List<TMDBSeason>?,
    @SerializedName("images")
    override val images: TMDBImages?,
    @SerializedName("credits")
    override val credits: TMDBCredits?,
    @SerializedName("external_ids")
    val externalIds: TMDBExternalIds?,
    @SerializedName("content_ratings")
    val contentRatings: TMDBContentRatings?,
    @SerializedName("videos")
    override val videos: TMDBVideos?
) : TMDBDetails {
    /**
     * Takes the first four characters of firstAirDate, so "2011-04-17" gives "2011"; a missing or
     * shorter date gives null.
     */
    val year: String? get() = firstAirDate?.take(4)?.takeIf { it.length == 4 }

    /** The US rating, else the first one given for any country. */
    val certification: String?
        get() {
            // Blank ratings are dropped first, so a US entry with an empty rating cannot win over
            // another country.
            val ratings = contentRatings?.results.orEmpty().filter { !it.rating.isNullOrBlank() }
            // Ratings of US "" and DE "16" give "16"; with no non-blank rating at all the result
            // is null.
            return (ratings.firstOrNull { it.countryCode == "US" } ?: ratings.firstOrNull())?.rating
        }
}
