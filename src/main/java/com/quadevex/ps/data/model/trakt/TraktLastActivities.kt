package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * When each part of the user's Trakt data last changed (ISO-8601); a sync compares these
 * with its checkpoints to skip unchanged parts.
 */
data class TraktLastActivities(
    @SerializedName("all") val all: String?,
    @SerializedName("movies") val movies: TraktActivityTimes?,
    @SerializedName("episodes") val episodes: TraktActivityTimes?,
    @SerializedName("shows") val shows: TraktActivityTimes?,
    @SerializedName("lists") val lists: TraktActivityTimes?
)

data class TraktActivityTimes(
    @SerializedName("watched_at") val watchedAt: String?,
    @SerializedName("collected_at") val collectedAt: String?,
    @SerializedName("rated_at") val ratedAt: String?,
    @SerializedName("watchlisted_at") val watchlistedAt: String?,
    @SerializedName("paused_at") val pausedAt: String?,
    @SerializedName("hidden_at") val hiddenAt: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
