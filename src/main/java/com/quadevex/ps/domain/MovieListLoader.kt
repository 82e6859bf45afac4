/*
 * Turns Trakt movies into ContentItems, loading each one concurrently on the caller's scope and
 * keeping input order in the result.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMovie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun loadTraktMovieItems(
    scope: CoroutineScope,
    movies: List<TraktMovie>,
    useCase: ContentLoaderUseCase
): List<ContentItem> {
    // Movies with no ids or no TMDB id start no job, so they never reach the result.
    val deferred = movies.mapNotNull { traktMovie ->
        traktMovie.ids?.tmdb?.let { tmdbId ->
            scope.async {
                useCase.loadMovieItem(tmdbId.toInt(), traktMovie.title, traktMovie.year)
            }
        }
    }
    return deferred.awaitAll().filterNotNull()
}
