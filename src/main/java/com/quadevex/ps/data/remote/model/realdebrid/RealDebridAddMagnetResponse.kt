package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * The torrent a magnet was added as.
 */
data class RealDebridAddMagnetResponse(
    @SerializedName("id") val id: String,
    @SerializedName("uri") val uri: String?
)
