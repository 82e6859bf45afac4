package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * One unrestricted link in the account's downloads list; download is the direct URL.
 */
data class RealDebridDownload(
    @SerializedName("id") val id: String,
    @SerializedName("filename") val filename: String?,
    @SerializedName("mimeType") val mimeType: String?,
    @SerializedName("filesize") val filesize: Long?,
    @SerializedName("link") val link: String?,
    @SerializedName("download") val download: String?,
    @SerializedName("generated") val generated: String?
)
