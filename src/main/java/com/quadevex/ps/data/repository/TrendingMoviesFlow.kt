package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource

internal suspend fun MediaRepository.emitTrendingMovies(page: Int, pageSize: Int, collector: FlowCollector<Resource<List<ContentItem>>>) {
    val cacheKey = "trending_movies"
    if (page == 1) {
        val cached = getCachedMedia(cacheKey)
        // Page 1 shows any cached rows as loading data first, so the list is populated before
        // cache freshness is checked.
        collector.emit(if (cached.isEmpty()) Resource.Loading(null) else Resource.Loading(cached.map { it.toContentItem() }))
        // Serve from cache when entries from the last 24 hours exist
        if (mediaDao.getCachedCount(cacheKey, System.currentTimeMillis() - 86400000L) > 0) {
            collector.emit(Resource.Success(getCachedMedia(cacheKey).map { it.toContentItem() }))
            return
        }
    } else {
        collector.emit(Resource.Loading(null))
    }
    // Emitted outside the try, so a collector that stops early is not caught as a fetch error.
    val result = try {
        fetchMovies(cacheKey, page, pageSize)
    } catch (e: Exception) {
        val fallback = if (page == 1) getCachedMedia(cacheKey).map { it.toContentItem() } else emptyList()
        logFetchError(e, cacheKey, page, fallback.size)
        // An empty fallback becomes null, so the error never carries an empty list.
        Resource.Error(e, fallback.ifEmpty { null })
    }
    collector.emit(result)
}
