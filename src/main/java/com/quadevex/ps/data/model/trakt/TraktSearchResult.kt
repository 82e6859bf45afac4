package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A match of an id lookup or search; type names which of movie or show is set.
 */
data class TraktSearchResult(
    @SerializedName("type") val type: String?,
    @SerializedName("score") val score: Double?,
    @SerializedName("movie") val movie: TraktMovie?,
    @SerializedName("show") val show: TraktShow?
)
