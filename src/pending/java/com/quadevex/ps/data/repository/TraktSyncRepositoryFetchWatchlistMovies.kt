package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem

/**
 * Shares the paginated watchlist fetch; isMovie = true selects movies.
 */
suspend fun TraktSyncRepository.fetchWatchlistMovies(
    authHeader: String,
    userSlug: String,
): List<TraktUserItem> = fetchPaginatedWatchlist(authHeader, userSlug, isMovie = true)
