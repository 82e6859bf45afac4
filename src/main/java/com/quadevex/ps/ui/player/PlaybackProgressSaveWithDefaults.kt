/*
 * Saves progress from item, position and source only; position fills both next arguments, and
 * non-positive season or episode becomes null.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal suspend fun VideoPlayerActivity.playbackProgressSaveWithDefaults(
    contentItem: ContentItem,
    position: Long,
    source: String,
) = playbackProgressRepository.saveProgress(
    contentItem,
    position,
    position,
    season.takeIf { it > 0 },
    episode.takeIf { it > 0 },
    source,
)
