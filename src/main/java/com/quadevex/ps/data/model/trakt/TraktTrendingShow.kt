package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A trending show with the number of people watching it now.
 */
data class TraktTrendingShow(
    @SerializedName("watchers") val watchers: Int?,
    @SerializedName("show") val show: TraktShow
)
