/*
 * Builds one page of genre movies. It resolves the slug to a TMDB genre id, fetches the needed
 * discover pages concurrently, merges their results and drops duplicate ids. It then fetches
 * details for each movie concurrently and keeps the first pageSize successes. An unknown slug
 * gives an empty list.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.GenreCatalog
import android.util.Log

internal suspend fun ContentRepository.fetchGenreMovies(
    genreSlug: String, pageSize: Int, page: Int, sortToken: String
): List<ContentItem> = coroutineScope {
        val tmdbGenreId = GenreCatalog.items.find { it.slug == genreSlug }?.tmdbId ?: run {
            Log.w("ContentRepository", "Unknown genre slug: $genreSlug")
            return@coroutineScope emptyList()
        }
        // Discover pages of 20 results each needed to fill one page of pageSize items
        val tmdbPagesNeeded = maxOf(1, (pageSize + 19) / 20)
        // Example: pageSize 50 needs 3 discover pages, so page 2 starts at discover page 4.
        val firstTmdbPage = (page - 1) * tmdbPagesNeeded + 1
        val tmdbPages = (0 until tmdbPagesNeeded).map { offset ->
            async { discoverMoviesPageBlock(tmdbGenreId, firstTmdbPage, offset, sortToken) }
        }.awaitAll()
        val movies = tmdbPages.filterNotNull()
            .flatMap { it.results ?: emptyList() }
            .distinctBy { it.id }
        val deferreds = movies.map { tmdbMovie ->
            async { movieDetailsFetchBlock(tmdbMovie.id) }
        }
        // Failed detail fetches come back null and are dropped before trimming to pageSize.
        deferreds.awaitAll()
            .filterNotNull()
            .take(pageSize)
    }
