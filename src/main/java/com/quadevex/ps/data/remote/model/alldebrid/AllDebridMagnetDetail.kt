package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * A magnet of the user's list. statusCode 4 is "Ready"; uploadDate is epoch seconds.
 */
data class AllDebridMagnetDetail(
    @SerializedName("id")
    val id: Long,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("uploadDate")
    val uploadDate: Long?,
    @SerializedName("links")
    val links: List<AllDebridLink>?
)

/** A file of a ready magnet; link is to be unlocked into a direct link. */
data class AllDebridLink(
    @SerializedName("link")
    val link: String,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("size")
    val size: Long?
)
