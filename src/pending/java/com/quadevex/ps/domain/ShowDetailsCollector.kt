/*
 * Fills a caller-owned cache with poster and backdrop URLs for Trakt shows, fetching TMDB details
 * concurrently under the shared permits through withTimeoutRetry. Shows without a TMDB id are
 * skipped, and a null details result leaves the cache untouched; the returned list only marks
 * completion.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.trakt.TraktShow
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withPermit

internal suspend fun ContentLoaderUseCase.collectShowDetails(
    shows: List<TraktShow>,
    urlCache: MutableMap<Int, Pair<String?, String?>>
): List<Unit> {
    return coroutineScope {
        // filterNotNull runs before awaitAll, so the result has one Unit per show that had a TMDB
        // id.
        shows.map { item ->
            item.ids?.tmdb?.let { tmdbId ->
                async {
                    permits.withPermit {
                        val details: TMDBShowDetails? = withTimeoutRetry(1, 500L) {
                            fetchShowDetailsForTimeout(tmdbId)
                        }
                        if (details != null) {
                            val poster = details.getPosterUrl(preferredLanguage())
                            // The backdrop prefers a language-matched image path, then falls back
                            // to backdropPath, and is prefixed with the w780 image base.
                            val backdrop = (getPreferredBackdropPath(details.images, preferredLanguage())
                                ?: details.backdropPath)?.let { "https://image.tmdb.org/t/p/w780$it" }
                            // Writes from parallel coroutines are locked on the map, and a
                            // repeated id overwrites its earlier pair.
                            synchronized(urlCache) { urlCache[tmdbId] = poster to backdrop }
                        }
                        Unit
                    }
                }
            }
        }.filterNotNull().awaitAll()
    }
}
