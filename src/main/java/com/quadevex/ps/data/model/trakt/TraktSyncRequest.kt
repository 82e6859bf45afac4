package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * The items to add to or remove from history, watchlist or collection. Unused categories stay
 * null, and Gson omits null fields.
 */
data class TraktSyncRequest(
    val movies: List<TraktSyncItem>? = null,
    val shows: List<TraktSyncItem>? = null,
    val episodes: List<TraktSyncItem>? = null
)

/**
 * One item by its ids; watchedAt (history) or collectedAt (collection) default to now on
 * Trakt's side when absent. A show with seasons names only those seasons (and, when a season
 * lists episodes, only those episodes).
 */
data class TraktSyncItem(
    val ids: TraktIds,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("collected_at") val collectedAt: String? = null,
    val seasons: List<TraktSyncSeason>? = null
)

data class TraktSyncSeason(
    val number: Int,
    val episodes: List<TraktSyncEpisode>? = null
)

data class TraktSyncEpisode(
    val number: Int,
    @SerializedName("watched_at") val watchedAt: String? = null
)
