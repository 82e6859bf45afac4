package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A streaming service offering a title (JustWatch data through TMDB).
 */
data class TMDBWatchProvider(
    @SerializedName("provider_id")
    val providerId: Int,
    @SerializedName("provider_name")
    val providerName: String?,
    @SerializedName("logo_path")
    val logoPath: String?,
    @SerializedName("display_priority")
    val displayPriority: Int?
) {
    val logoUrl: String? get() = logoPath?.let { TMDB_IMAGE_BASE + "w92" + it }
}
