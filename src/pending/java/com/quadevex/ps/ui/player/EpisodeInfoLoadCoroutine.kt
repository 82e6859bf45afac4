/*
 * Loads data for the current season and episode and stores it as nextEpisodeInfo before showing
 * the next-episode prompt. The activity finishes instead when no data comes back or the episode
 * airs in the future.
 */
package com.quadevex.ps.ui.player

internal suspend fun VideoPlayerActivity.loadEpisodeInfo(requestId: Int) {
        val data = loadEpisodeInfoData(requestId, currentSeason, currentEpisode) ?: run {
            finish()
            return
        }
        val (season, episodeNumber, episode) = data

        // A null air date leaves airEpoch null, which counts as already aired.
        val airEpoch = episode?.airDate?.let { parseAirDateEpochMillis(it) }
        if (airEpoch != null && airEpoch > System.currentTimeMillis()) {
            finish()
            return
        }

        nextEpisodeInfo = VideoPlayerActivity.EpisodeInfo(
            tmdbId = requestId,
            season = season,
            episode = episodeNumber,
            episodeTitle = episode?.name,
            episodeStillUrl = episode?.stillUrl,
            episodeAirDateEpochMs = airEpoch
        )
        showNextEpisodePrompt()
}
