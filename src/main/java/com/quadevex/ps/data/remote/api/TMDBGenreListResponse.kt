/*
 * Gson fills genres from the reply's genres array; it stays null when the array is absent.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName
import com.quadevex.ps.data.model.tmdb.TMDBGenre

data class TMDBGenreListResponse(
    @SerializedName("genres") val genres: List<TMDBGenre>?
)
