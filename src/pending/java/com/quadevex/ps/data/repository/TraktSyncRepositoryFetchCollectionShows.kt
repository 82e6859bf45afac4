package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem

/**
 * Same paginated collection fetch as movies, with isMovie = false.
 */
suspend fun TraktSyncRepository.fetchCollectionShows(
    authHeader: String,
    userSlug: String,
): List<TraktUserItem> = fetchPaginatedCollection(authHeader, userSlug, isMovie = false)
