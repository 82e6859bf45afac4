/*
 * Reports a paused position to the Trakt scrobble repository, marking isPlaying false; season and
 * episode below 1 are sent as null.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal suspend fun VideoPlayerActivity.traktProgressWhilePaused(contentItem: ContentItem, position: Long, duration: Long) {
    traktScrobbleRepository.updateProgress(
        contentItem = contentItem,
        position = position,
        duration = duration,
        isPlaying = false,
        season = season.takeIf { it > 0 },
        episode = episode.takeIf { it > 0 },
    )
}
