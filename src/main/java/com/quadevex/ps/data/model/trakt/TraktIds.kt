package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * The ids Trakt gives a movie, show or episode; any of them may be missing.
 */
data class TraktIds(
    @SerializedName("trakt") val trakt: Int? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("imdb") val imdb: String? = null,
    @SerializedName("tmdb") val tmdb: Int? = null,
    @SerializedName("tvdb") val tvdb: Int? = null
)
