package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName
import com.quadevex.ps.data.model.tmdb.TMDBFindResult

/**
 * What an external id (IMDb) matches, by kind.
 */
data class TMDBFindResponse(
    @SerializedName("movie_results") val movieResults: List<TMDBFindResult>?,
    @SerializedName("tv_results") val tvResults: List<TMDBFindResult>?
)
