package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * TMDB movie/TV show images
 */
data class TMDBImages(
    @SerializedName("logos")
    val logos: List<TMDBLogo>?,
    @SerializedName("posters")
    val posters: List<TMDBLogo>?,
    @SerializedName("backdrops")
    val backdrops: List<TMDBLogo>?
)
