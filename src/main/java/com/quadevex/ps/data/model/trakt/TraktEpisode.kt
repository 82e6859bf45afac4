package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A Trakt episode; rating comes with extended=full, firstAired in calendars.
 */
data class TraktEpisode(
    @SerializedName("season") val season: Int?,
    @SerializedName("number") val number: Int?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("ids") val ids: TraktIds? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("first_aired") val firstAired: String? = null
)
