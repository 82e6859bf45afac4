package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * A hoster link turned into a direct download link.
 */
data class RealDebridUnrestrictResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("filename") val filename: String?,
    @SerializedName("filesize") val filesize: Long?,
    @SerializedName("link") val link: String?,
    @SerializedName("download") val download: String
)
