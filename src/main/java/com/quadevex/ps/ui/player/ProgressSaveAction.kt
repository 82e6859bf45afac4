/*
 * Writes a full progress record (position, duration, audio, subtitle and quality choices, source)
 * through the progress repository for the activity's current item.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.ContentItem

internal suspend fun VideoPlayerActivity.progressSaveAction(contentItem: ContentItem, position: Long, duration: Long, selectedAudioTrack: String?, selectedSubtitleTrack: String?, selectedQuality: String?, source: String) =
    playbackProgressRepository.saveProgress(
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
