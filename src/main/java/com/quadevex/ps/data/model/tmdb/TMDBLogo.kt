package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * One image of a TMDB image list (logo, poster or backdrop); languageCode is null for images
 * without text.
 */
data class TMDBLogo(
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("iso_639_1")
    val languageCode: String?,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("vote_count")
    val voteCount: Int?
)
