/*
 * Starts a watch session for the item, passing season and episode only when they are positive,
 * then marks playback ready; if startWatching throws, neither the flag nor the callback is
 * reached.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal class TraktStartWatching(
    private val activity: VideoPlayerActivity,
    private val item: ContentItem,
) {
    suspend fun run() {
        activity.traktScrobbleRepository.startWatching(
            item,
            if (activity.season > 0) activity.season else null,
            if (activity.episode > 0) activity.episode else null,
        )
        activity.isPlaybackReady = true
        activity.onScrobbleStarted()
    }
}
