package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * One page of a TMDB TV show list.
 */
data class TMDBShowListResponse(
    @SerializedName("page")
    val page: Int,
    @SerializedName("results")
    val results: List<TMDBShow>?,
    @SerializedName("total_pages")
    val totalPages: Int?,
    @SerializedName("total_results")
    val totalResults: Int?
)
