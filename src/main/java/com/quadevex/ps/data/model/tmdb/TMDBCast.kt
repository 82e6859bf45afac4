package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A cast member from TMDB credits; order is the billing position (0 first).
 */
data class TMDBCast(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("character")
    val character: String?,
    @SerializedName("profile_path")
    val profilePath: String?,
    @SerializedName("order")
    val order: Int?
) {
    val profileUrl: String?
        get() = profilePath?.let { "https://image.tmdb.org/t/p/w185$it" }
}

/**
 * The credits appended to movie and show details.
 */
data class TMDBCredits(
    @SerializedName("cast")
    val cast: List<TMDBCast>?
)
