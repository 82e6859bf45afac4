package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.local.entity.PlaybackProgress

/**
 * Local playback progress for one show.
 */
internal suspend fun MobileDetailsViewModel.ShowProgressFetch(showId: Int): List<PlaybackProgress> =
    playbackProgressRepository.getShowProgress(showId)
