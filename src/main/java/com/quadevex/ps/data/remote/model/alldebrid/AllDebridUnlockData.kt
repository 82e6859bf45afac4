package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * A link unlocked into a direct download link.
 */
data class AllDebridUnlockData(
    @SerializedName("link")
    val link: String,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("filesize")
    val filesize: Long?
)
