package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A trending movie with the number of people watching it now.
 */
data class TraktTrendingMovie(
    @SerializedName("watchers") val watchers: Int?,
    @SerializedName("movie") val movie: TraktMovie
)
