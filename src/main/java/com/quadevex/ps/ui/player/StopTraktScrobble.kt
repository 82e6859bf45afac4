/*
 * Stops the Trakt scrobble for the activity's content at the given position, sending null for any
 * season or episode that is zero or negative.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal suspend fun stopTraktScrobble(
    activity: VideoPlayerActivity,
    contentItem: ContentItem,
    positionMs: Long,
    durationMs: Long
) {
    activity.traktScrobbleRepository.stopWatching(
        contentItem,
        positionMs,
        durationMs,
        activity.season.takeIf { it > 0 },
        activity.episode.takeIf { it > 0 }
    )
}
