/*
 * Fetches the movie and episode playback lists concurrently and returns them as a pair, putting an
 * empty list in place of any failed fetch.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.model.trakt.TraktPlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.HttpException

internal suspend fun CoroutineScope.loadPlaybackOnly(
    repo: ContinueWatchingRepository,
    authHeader: String,
): Pair<List<TraktPlaybackItem>, List<TraktPlaybackItem>> {
    val movies = async { fetchPlaybackMovies(repo, authHeader) }
    val episodes = async { fetchPlaybackEpisodes(repo, authHeader) }
    val movieResult = movies.await()
    val episodeResult = episodes.await()
    // A single failed endpoint is dropped silently and the other's items are still returned. A
    // double failure is reported only if neither failure was an HTTP 429.
    if (movieResult.isFailure && episodeResult.isFailure) {
        val rateLimited = listOf(movieResult, episodeResult).any { r ->
            (r.exceptionOrNull() as? HttpException)?.code() == 429
        }
        if (!rateLimited) {
            repo.traktErrorNotifier.report(
                TraktErrorNotifier.Source.CONTINUE_WATCHING,
                "Couldn't refresh continue watching from Trakt.",
            )
        }
    }
    return movieResult.getOrDefault(emptyList()) to episodeResult.getOrDefault(emptyList())
}
