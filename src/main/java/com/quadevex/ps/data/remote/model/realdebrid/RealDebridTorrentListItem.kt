package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * A torrent of the user's list; added is ISO-8601, so it sorts as text.
 */
data class RealDebridTorrentListItem(
    @SerializedName("id") val id: String,
    @SerializedName("filename") val filename: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("bytes") val bytes: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("progress") val progress: Double?,
    @SerializedName("added") val added: String?,
    @SerializedName("links") val links: List<String>?
)
