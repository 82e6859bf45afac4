package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Resource

internal fun MediaRepository.popularMoviesFlow(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> = flow {
    val category = "popular_movies"

    if (page == 1) {
        val initialCached = getCachedMedia(category).map { it.toContentItem() }
        emit(Resource.Loading(initialCached.ifEmpty { null }))

        // Entries cached within the last 24 hours count as fresh
        val cachedCount = mediaDao.getCachedCount(category, System.currentTimeMillis() - 86_400_000L)
        // A fresh cache ends the flow here, so no network fetch is made.
        if (cachedCount > 0) {
            val freshCached = getCachedMedia(category).map { it.toContentItem() }
            emit(Resource.Success(freshCached))
            return@flow
        }
    } else {
        // Later pages never read the cache.
        emit(Resource.Loading(null))
    }

    // Emitted outside the try, so a collector that stops early is not caught as a fetch error.
    val result = try {
        fetchMovies(category, page, pageSize, popular = true)
    } catch (e: Exception) {
        // Only page 1 falls back to cached entries; an empty fallback is sent as null data in the
        // Error.
        val cached = if (page == 1) getCachedMedia(category).map { it.toContentItem() } else emptyList()
        logFetchError(e, category, page, cached.size)
        Resource.Error(e, cached.ifEmpty { null })
    }
    emit(result)
}
