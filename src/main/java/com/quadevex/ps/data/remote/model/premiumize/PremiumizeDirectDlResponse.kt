/*
 * Gson maps a Premiumize direct-download answer here: status and message wrap an optional list of
 * files.
 */
package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * The files of a cached magnet with their direct links.
 */
data class PremiumizeDirectDlResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("content") val content: List<PremiumizeDirectDlFile>?
)

/**
 * Every field is nullable, so a file may lack either link or its size.
 */
data class PremiumizeDirectDlFile(
    @SerializedName("path") val path: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("link") val link: String?,
    @SerializedName("stream_link") val streamLink: String?
)
