/*
 * Holds one genre, an id and a name, mapped from TMDB JSON by Gson.
 */
package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

data class TMDBGenre(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String = ""
)
