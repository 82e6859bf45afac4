package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A season entry of show details (season 0 holds the specials).
 */
data class TMDBSeason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("season_number")
    val seasonNumber: Int?,
    @SerializedName("episode_count")
    val episodeCount: Int?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("air_date")
    val airDate: String?
)
