package com.quadevex.ps.data.remote.model.stremio

import com.google.gson.annotations.SerializedName

/**
 * The body of an addon's stream/{type}/{id}.json.
 */
data class StremioStreamResponse(
    @SerializedName("streams") val streams: List<StremioStream>?
)
