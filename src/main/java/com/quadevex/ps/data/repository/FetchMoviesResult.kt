package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.trakt.TraktPlaybackItem

/** Fetch Trakt's movie playback queue as a [Result]. */
internal suspend fun ContinueWatchingRepository.fetchMoviesResult(authHeader: String): Result<List<TraktPlaybackItem>> =
    runCatching { traktApiService.getPlaybackMovies(authHeader, limit = 100) }
