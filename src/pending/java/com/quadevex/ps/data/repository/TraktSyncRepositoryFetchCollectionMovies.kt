package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem

/**
 * Shares the paginated collection fetch; isMovie = true selects movies.
 */
suspend fun TraktSyncRepository.fetchCollectionMovies(
    authHeader: String,
    userSlug: String,
): List<TraktUserItem> = fetchPaginatedCollection(authHeader, userSlug, isMovie = true)
