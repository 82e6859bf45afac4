package com.quadevex.ps.data.subtitle

import unnamed.SubtitleResult

/**
 * A subtitle the player can show: a text track inside the video, addressed by its track group and
 * index in the player's current tracks, or an external file found by a provider.
 */
sealed class SubtitleTrack {
    data class Embedded(
        val groupIndex: Int,
        val trackIndex: Int,
        val language: String,
        val label: String,
        val forced: Boolean,
    ) : SubtitleTrack()

    /** [request] names the provider that listed the result and must fetch it. */
    data class External(val result: SubtitleResult, val request: SubtitleRequest) : SubtitleTrack() {
        enum class SubtitleRequest { STREMIO, OPENSUBTITLES }
    }
}

/** One timed line of a subtitle file. */
data class SubtitleCue(val startTimeMs: Long, val endTimeMs: Long, val text: String)

/** What to find subtitles for: a movie, or an episode of a show (by the show's ids). */
data class SubtitleSearchQuery(
    val imdbId: String?,
    val tmdbId: Int?,
    val title: String?,
    val year: Int?,
    val season: Int?,
    val episode: Int?,
    val mediaType: MediaType,
) {
    enum class MediaType { MOVIE, EPISODE }
}
