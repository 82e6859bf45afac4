package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * An episode airing in the user's calendar.
 */
data class TraktCalendarEntry(
    @SerializedName("first_aired") val firstAired: String?,
    @SerializedName("episode") val episode: TraktEpisode?,
    @SerializedName("show") val show: TraktShow?
)
