package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Incremental history sync for both movies and shows.
 */
suspend fun TraktSyncRepository.fetchIncrementalHistoryInto(
    newMovies: Ref.ObjectRef<List<TraktUserItem>>,
    newShows: Ref.ObjectRef<List<TraktUserItem>>,
    authHeader: String,
    userSlug: String,
    startAt: String,
) {
    // Both fetches run concurrently, and a failure in either cancels the other.
    coroutineScope {
        val moviesD = async { fetchIncrementalHistoryMovies(authHeader, userSlug, startAt) }
        val showsD = async { fetchIncrementalHistoryShows(authHeader, userSlug, startAt) }
        // Refs are assigned only after each await, so they keep prior values on failure.
        newMovies.element = moviesD.await()
        newShows.element = showsD.await()
    }
}
