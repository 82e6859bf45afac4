package com.quadevex.ps.ui.mobile.details

/**
 * Trakt episode playback progress, as returned by the sync repository.
 */
internal suspend fun MobileDetailsViewModel.EpisodeProgressFetch(
    episodeId: Int,
): Map<String, Float> =
    traktSyncRepository.getEpisodePlaybackProgress(episodeId)
