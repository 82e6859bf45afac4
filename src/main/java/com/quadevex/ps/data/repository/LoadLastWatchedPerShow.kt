package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.LastWatchedPerShow

/**
 * Pulls the most recently watched episode per show.
 * Falls back to an empty list on any error.
 */
internal suspend fun ContinueWatchingRepository.loadLastWatchedPerShow(): List<LastWatchedPerShow> =
    runCatching { episodeWatchStatusDao.getLastWatchedEpisodePerShow() }.getOrElse { emptyList() }
