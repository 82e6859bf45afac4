package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * One page of a search across movies, shows and people; mediaType is "movie", "tv" or
 * "person".
 */
data class TMDBMultiSearchResponse(
    @SerializedName("page") val page: Int?,
    @SerializedName("results") val results: List<TMDBSearchResult>?
)

data class TMDBSearchResult(
    @SerializedName("id") val id: Int,
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?
)
