/*
 * Turns Trakt shows into ContentItems, loading each one concurrently on the caller's scope and
 * keeping input order in the result.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun loadTraktShowItems(
    scope: CoroutineScope,
    shows: List<TraktShow>,
    useCase: ContentLoaderUseCase
): List<ContentItem> {
    // Shows with no ids or no TMDB id start no job, so they never reach the result.
    val deferred = shows.mapNotNull { traktShow ->
        traktShow.ids?.tmdb?.let { tmdbId ->
            scope.async {
                useCase.loadShowItem(tmdbId.toInt(), traktShow.title, traktShow.year)
            }
        }
    }
    return deferred.awaitAll().filterNotNull()
}
