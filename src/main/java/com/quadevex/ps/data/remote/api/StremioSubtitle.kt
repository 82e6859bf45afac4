package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * A subtitle as a Stremio subtitles addon lists it; only url is needed to fetch it. The Sub*
 * fields are the OpenSubtitles extras some addons pass along.
 */
data class StremioSubtitle(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("SubFormat") val subFormat: String? = null,
    @SerializedName("SubFileName") val subFileName: String? = null,
    @SerializedName("SubRating") val subRating: String? = null,
    @SerializedName("SubDownloadsCnt") val subDownloadsCnt: String? = null
) {
    /** The file name when the addon gives one, else the language. */
    val displayLabel: String get() = subFileName ?: lang ?: "Subtitle"
}
