package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * A season's episodes with their IMDb ratings. response is "True" or "False" (then error says
 * why); numbers and ratings come as text, "N/A" when unknown.
 */
data class OMDbSeasonResponse(
    @SerializedName("Response") val response: String?,
    @SerializedName("Error") val error: String?,
    @SerializedName("Season") val season: String?,
    @SerializedName("Episodes") val episodes: List<OMDbEpisode>?
)

data class OMDbEpisode(
    @SerializedName("Title") val title: String?,
    @SerializedName("Episode") val episode: String?,
    @SerializedName("imdbRating") val imdbRating: String?,
    @SerializedName("imdbID") val imdbId: String?
)
