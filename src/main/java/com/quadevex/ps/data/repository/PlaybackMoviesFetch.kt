/*
 * Requests up to 100 movie playback entries, capturing any thrown exception as a failed Result
 * instead of throwing.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.trakt.TraktPlaybackItem

internal suspend fun fetchPlaybackMovies(
    repo: ContinueWatchingRepository,
    authHeader: String,
): Result<List<TraktPlaybackItem>> =
    runCatching { repo.traktApiService.getPlaybackMovies(authHeader, limit = 100) }
