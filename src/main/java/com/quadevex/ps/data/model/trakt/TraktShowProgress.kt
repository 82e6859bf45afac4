/*
 * Trakt's watched progress of one show, as Gson reads it. watchedEpisodeKeys flattens the seasons
 * into keys such as "S1E3" for season 1 episode 3, without zero padding; entries missing the
 * season or episode number are skipped, and the set drops duplicates.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * Watched progress of a show: per season and episode, and the next episode to watch.
 */
data class TraktShowProgress(
    @SerializedName("aired") val aired: Int?,
    @SerializedName("completed") val completed: Int?,
    @SerializedName("last_watched_at") val lastWatchedAt: String?,
    @SerializedName("seasons") val seasons: List<TraktSeasonProgress>?,
    @SerializedName("next_episode") val nextEpisode: TraktEpisode?,
    @SerializedName("last_episode") val lastEpisode: TraktEpisode?
) {
    /** "S<season>E<episode>" of every completed episode. */
    val watchedEpisodeKeys: Set<String>
        get() = seasons.orEmpty().flatMap { season ->
            season.episodes.orEmpty().filter { it.completed == true && season.number != null && it.number != null }
                .map { "S${season.number}E${it.number}" }
        }.toSet()
}

/**
 * One season's aired and completed counts, with its episodes.
 */
data class TraktSeasonProgress(
    @SerializedName("number") val number: Int?,
    @SerializedName("aired") val aired: Int?,
    @SerializedName("completed") val completed: Int?,
    @SerializedName("episodes") val episodes: List<TraktEpisodeProgress>?
)

/**
 * Only completed == true makes an episode count as watched.
 */
data class TraktEpisodeProgress(
    @SerializedName("number") val number: Int?,
    @SerializedName("completed") val completed: Boolean?,
    @SerializedName("last_watched_at") val lastWatchedAt: String?
)
