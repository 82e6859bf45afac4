/*
 * Gson model of a movie with its rating and optional rating time.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktRatedMovie(
    val rating: Int,
    @SerializedName("rated_at")
    val ratedAt: String?,
    val movie: TraktMovie
)
