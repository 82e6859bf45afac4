package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * Watch providers of a title keyed by country code ("US"); flatrate are the subscriptions.
 */
data class TMDBWatchProvidersResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("results")
    val results: Map<String, TMDBCountryProviders>?
)

data class TMDBCountryProviders(
    @SerializedName("link")
    val link: String?,
    @SerializedName("flatrate")
    val flatrate: List<TMDBWatchProvider>?,
    @SerializedName("rent")
    val rent: List<TMDBWatchProvider>?,
    @SerializedName("buy")
    val buy: List<TMDBWatchProvider>?
)
