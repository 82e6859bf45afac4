package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal class TraktStartWatching(
    private val activity: VideoPlayerActivity,
    private val item: ContentItem,
) {
    suspend fun run() {
        // Non-positive season or episode numbers are sent as null.
        activity.traktScrobbleRepository.startWatching(
            item,
            if (activity.seasonNumber > 0) activity.seasonNumber else null,
            if (activity.episodeNumber > 0) activity.episodeNumber else null,
        )
        // Set only after startWatching returns. If it throws, PositionSaveLoop never reports
        // progress.
        activity.isPlaybackReady = true
        activity.onScrobbleStarted()
    }
}
