/*
 * A TV show from a TMDB list page, with poster and backdrop URLs built from its paths.
 */
package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A TV show as TMDB lists it (discover).
 */
data class TMDBShow(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("backdrop_path")
    val backdropPath: String?,
    @SerializedName("first_air_date")
    val firstAirDate: String?,
    @SerializedName("vote_average")
    val voteAverage: Double?
) {
    /**
     * Null without posterPath; otherwise the base, then "w500", then the path.
     */
    val posterUrl: String? get() = posterPath?.let { TMDB_IMAGE_BASE + "w500" + it }
    /**
     * The same join, with the w1280 backdrop size.
     */
    val backdropUrl: String? get() = backdropPath?.let { TMDB_IMAGE_BASE + "w1280" + it }
}
