/*
 * Gson model of one playback entry with its progress and pause time; every field is nullable, so
 * absent JSON keys stay null.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktPlaybackItem(
    @SerializedName("id") val id: Long?,
    @SerializedName("type") val type: String?,
    @SerializedName("progress") val progress: Double?,
    @SerializedName("paused_at") val pausedAt: String?,
    @SerializedName("movie") val movie: TraktMovie?,
    @SerializedName("show") val show: TraktShow?,
    @SerializedName("episode") val episode: TraktEpisode?
)
