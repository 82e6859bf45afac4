package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A movie as TMDB lists it (discover, collection parts). imdbId is only set where the source
 * carries it; list results do not.
 */
data class TMDBMovie(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("backdrop_path")
    val backdropPath: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("imdb_id")
    val imdbId: String? = null
) {
    val posterUrl: String? get() = posterPath?.let { TMDB_IMAGE_BASE + "w500" + it }
    val backdropUrl: String? get() = backdropPath?.let { TMDB_IMAGE_BASE + "w1280" + it }
}
