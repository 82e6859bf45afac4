package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * An entry of a Trakt list, watchlist, collection or history; type names which of movie,
 * show or episode is set.
 */
data class TraktListItem(
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("listed_at") val listedAt: String? = null,
    @SerializedName("collected_at") val collectedAt: String? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("type") val type: String?,
    @SerializedName("movie") val movie: TraktMovie? = null,
    @SerializedName("show") val show: TraktShow? = null,
    @SerializedName("episode") val episode: TraktEpisode? = null
)
