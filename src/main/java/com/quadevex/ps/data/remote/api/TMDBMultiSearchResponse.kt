/*
 * Models one page of TMDB's multi search as Gson-decoded data classes.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * One page of a search across movies, shows and people; mediaType is "movie", "tv" or
 * "person".
 */
data class TMDBMultiSearchResponse(
    @SerializedName("page") val page: Int?,
    @SerializedName("results") val results: List<TMDBSearchResult>?
)

/**
 * A movie result fills title and releaseDate, while a show result fills name and firstAirDate, so
 * display code reads both pairs. Movie and show ids can overlap, so id identifies an entry only
 * together with mediaType.
 */
data class TMDBSearchResult(
    @SerializedName("id") val id: Int,
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)
