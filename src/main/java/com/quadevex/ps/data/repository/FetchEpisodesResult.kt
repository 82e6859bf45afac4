package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.trakt.TraktPlaybackItem

/** Fetch Trakt's episode playback queue as a [Result]. */
internal suspend fun ContinueWatchingRepository.fetchEpisodesResult(authHeader: String): Result<List<TraktPlaybackItem>> =
    runCatching { traktApiService.getPlaybackEpisodes(authHeader, limit = 100) }
