package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The body of an addon's subtitles/{type}/{id}.json.
 */
data class StremioSubtitleResponse(
    @SerializedName("subtitles") val subtitles: List<StremioSubtitle>?
)
