package com.quadevex.ps.data.remote.model.stremio

import com.google.gson.annotations.SerializedName

/**
 * A stream as a Stremio addon answers it: a direct url, a torrent (infoHash, fileIdx, sources)
 * or an externalUrl to open elsewhere.
 */
data class StremioStream(
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("infoHash") val infoHash: String?,
    @SerializedName("fileIdx") val fileIdx: Int?,
    @SerializedName("externalUrl") val externalUrl: String?,
    @SerializedName("sources") val sources: List<String>?,
    @SerializedName("behaviorHints") val behaviorHints: StremioStreamBehaviorHints?
) {
    val isDirectUrl: Boolean get() = !url.isNullOrBlank()

    val isTorrent: Boolean get() = !isDirectUrl && !infoHash.isNullOrBlank()

    /** The release text: title (older addons), else description, else name. */
    val effectiveTitle: String get() = title ?: description ?: name ?: ""
}

data class StremioStreamBehaviorHints(
    @SerializedName("filename") val filename: String?,
    @SerializedName("videoSize") val videoSize: Long?,
    @SerializedName("bingeGroup") val bingeGroup: String?,
    @SerializedName("proxyHeaders") val proxyHeaders: StremioProxyHeaders?
)

/** Headers the player must send with a direct url. */
data class StremioProxyHeaders(
    @SerializedName("request") val request: Map<String, String>?
)
