package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * Other titles of a movie (titles) or show (results), e.g. in other countries.
 */
data class TMDBAlternativeTitlesResponse(
    @SerializedName("titles") val titles: List<TMDBAlternativeTitle>?,
    @SerializedName("results") val results: List<TMDBAlternativeTitle>?
) {
    fun getAllTitles(): List<String> =
        (titles.orEmpty() + results.orEmpty()).mapNotNull { it.title?.takeIf(String::isNotBlank) }.distinct()
}

data class TMDBAlternativeTitle(
    @SerializedName("iso_3166_1") val countryCode: String?,
    @SerializedName("title") val title: String?
)
