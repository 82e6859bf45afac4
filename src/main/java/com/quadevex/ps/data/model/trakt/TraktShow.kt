package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A Trakt show; overview, rating, votes and runtime come only with extended=full.
 */
data class TraktShow(
    @SerializedName("title") val title: String?,
    @SerializedName("year") val year: Int?,
    @SerializedName("ids") val ids: TraktIds,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("votes") val votes: Int? = null,
    @SerializedName("runtime") val runtime: Int? = null
)
