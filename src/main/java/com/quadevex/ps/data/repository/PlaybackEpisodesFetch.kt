/*
 * Requests up to 100 episode playback entries, capturing any thrown exception as a failed Result
 * instead of throwing.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.trakt.TraktPlaybackItem

internal suspend fun fetchPlaybackEpisodes(
    repo: ContinueWatchingRepository,
    authHeader: String,
): Result<List<TraktPlaybackItem>> =
    runCatching { repo.traktApiService.getPlaybackEpisodes(authHeader, limit = 100) }
