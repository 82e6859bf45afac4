package com.quadevex.ps.ui.player

import android.util.Log

/**
 * Fetches the next episode and populates next-episode state used by playback UI.
 */
internal suspend fun VideoPlayerActivity.fetchNextEpisode(showId: Int, currentSeason: Int, currentEpisode: Int) {
    try {
        val nextEpisode = findNextEpisode(showId, currentSeason, currentEpisode)
        if (nextEpisode != null) {
            val (nextSeason, nextEp, tmdbEpisode) = nextEpisode
            // Null when there is no TMDB episode data or no air date; the UI is then shown anyway.
            val airTimestamp = tmdbEpisode?.airDate?.let { parseAirDate(it) }

            // Only show next-episode UI if it has already aired (or we have no date info)
            if (airTimestamp == null || airTimestamp <= System.currentTimeMillis()) {
                this.nextEpisode = VideoPlayerActivity.NextEpisodeInfo(
                    showTmdbId = showId,
                    season = nextSeason,
                    episode = nextEp,
                    title = tmdbEpisode?.name,
                    stillUrl = tmdbEpisode?.stillUrl,
                    airDateMillis = airTimestamp
                )
            }
        }
    } catch (e: Exception) {
        // Any failure only logs, so the next-episode state is left as it was.
        Log.w("VideoPlayerActivity", "Failed to fetch next episode", e)
    }
}
