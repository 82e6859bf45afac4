/*
 * Replaces the episode info label with the fetched episode name, adding the shuffle queue's
 * remaining count in shuffle mode; a blank name or any exception leaves the label unchanged.
 */
package com.quadevex.ps.ui.player

import unnamed.EpisodeQueue

internal suspend fun VideoPlayerActivity.loadEpisodeTitle(showId: Int) {
    try {
        val episodeDetails = tmdbApiService.getEpisodeDetails(showId, season, episode)
        val title = episodeDetails.name
        if (!title.isNullOrBlank()) {
            if (shuffleMode) {
                val queueEnabled = EpisodeQueue.active
                // Example: 10 queued episodes at index 3 gives 6 left; an inactive queue or a
                // negative count shows 0.
                val queueRemaining = (EpisodeQueue.episodes.size - EpisodeQueue.index - 1)
                    .takeIf { queueEnabled && it >= 0 } ?: 0
                episodeInfo.text = "S$season E$episode · $title · Shuffle ($queueRemaining left)"
            } else {
                episodeInfo.text = "S$season E$episode · $title"
            }
        }
    } catch (_: Exception) {
    }
}
