/*
 * Gson fills these fields from TMDB episode JSON by their SerializedName keys. Nearly every field
 * is nullable because TMDB can leave one out.
 */
package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A TV episode from season details or the episode endpoint. episodeType is TMDB's
 * "standard", "mid_season" or "finale".
 */
data class TMDBEpisode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("season_number")
    val seasonNumber: Int?,
    @SerializedName("episode_number")
    val episodeNumber: Int?,
    @SerializedName("air_date")
    val airDate: String?,
    @SerializedName("runtime")
    val runtime: Int?,
    @SerializedName("still_path")
    val stillPath: String?,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("episode_type")
    val episodeType: String? = null
) {
    val stillUrl: String?
        get() = stillPath?.let { "https://image.tmdb.org/t/p/w500$it" }
}
