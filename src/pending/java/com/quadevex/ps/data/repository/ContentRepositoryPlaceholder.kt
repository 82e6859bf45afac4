/*
 * Loads one page of popular or trending shows or movies from traktApiService and turns each entry
 * into a ContentItem, skipping entries whose conversion returns null.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem

/**
 * pageSize and page go unchanged to the service call; a category outside the four exact strings
 * returns an empty list without any request.
 */
internal suspend fun ContentRepository.getPlaceholderPage(category: String, pageSize: Int, page: Int): List<ContentItem> {
    // Trending results wrap each entry, so movie or show is unwrapped before conversion.
    val items = when (category) {
        "POPULAR_SHOWS" -> traktApiService.getPopularShows(limit = pageSize, page = page)
            .mapNotNull { it.toPlaceholderContentItem(ContentItem.ItemType.TV_SHOW) }
        "POPULAR_MOVIES" -> traktApiService.getPopularMovies(limit = pageSize, page = page)
            .mapNotNull { it.toPlaceholderContentItem(ContentItem.ItemType.MOVIE) }
        "TRENDING_MOVIES" -> traktApiService.getTrendingMovies(limit = pageSize, page = page)
            .mapNotNull { it.movie.toPlaceholderContentItem(ContentItem.ItemType.MOVIE) }
        "TRENDING_SHOWS" -> traktApiService.getTrendingShows(limit = pageSize, page = page)
            .mapNotNull { it.show.toPlaceholderContentItem(ContentItem.ItemType.TV_SHOW) }
        else -> emptyList()
    }
    // Keep only the first item for each TMDB id
    return items.distinctBy { it.tmdbId }
}
