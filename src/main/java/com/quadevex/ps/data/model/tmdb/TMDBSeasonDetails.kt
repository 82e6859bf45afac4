package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A season with its episodes.
 */
data class TMDBSeasonDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("season_number")
    val seasonNumber: Int?,
    @SerializedName("episodes")
    val episodes: List<TMDBEpisode>?
)
