package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A movie collection with its parts (the movies in it).
 */
data class TMDBCollectionDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parts")
    val parts: List<TMDBMovie>?
)
