/*
 * Turns mixed Trakt list entries into ContentItems, loading movies and shows concurrently on the
 * caller's scope and keeping input order in the result.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun loadTraktListItems(
    scope: CoroutineScope,
    items: List<TraktListItem>,
    useCase: ContentLoaderUseCase
): List<ContentItem> {
    val deferred = items.mapNotNull { item ->
        when (item.type) {
            "movie" -> item.movie?.ids?.tmdb?.let { tmdbId ->
                scope.async {
                    useCase.loadMovieItem(tmdbId.toInt(), item.movie!!.title, item.movie!!.year)
                }
            }
            "show" -> item.show?.ids?.tmdb?.let { tmdbId ->
                scope.async {
                    useCase.loadShowItem(tmdbId.toInt(), item.show!!.title, item.show!!.year)
                }
            }
            else -> null
        }
    }
    return deferred.awaitAll().filterNotNull()
}
