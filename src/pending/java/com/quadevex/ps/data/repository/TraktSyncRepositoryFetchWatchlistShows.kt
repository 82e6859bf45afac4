package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem

/**
 * Same paginated watchlist fetch as movies, with isMovie = false.
 */
suspend fun TraktSyncRepository.fetchWatchlistShows(
    authHeader: String,
    userSlug: String,
): List<TraktUserItem> = fetchPaginatedWatchlist(authHeader, userSlug, isMovie = false)
