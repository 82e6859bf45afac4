/*
 * Forwards position, duration, chosen tracks, quality and source to the progress repository along
 * with the activity's current season and episode.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal suspend fun VideoPlayerActivity.playbackProgressSaver(
    contentItem: ContentItem,
    position: Long,
    duration: Long,
    selectedAudioTrack: String?,
    selectedSubtitleTrack: String?,
    selectedQuality: String?,
    source: String,
) = playbackProgressRepository.saveProgress(
    contentItem = contentItem,
    position = position,
    duration = duration,
    season = season.takeIf { it > 0 },
    episode = episode.takeIf { it > 0 },
    selectedAudioTrack = selectedAudioTrack,
    selectedSubtitleTrack = selectedSubtitleTrack,
    selectedQuality = selectedQuality,
    source = source,
)
