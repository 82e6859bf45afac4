/*
 * Starts the movie and episode playback fetches and the per-show last-watched load concurrently in
 * the caller's scope, then returns all three results as a triple. A failed playback fetch becomes
 * an empty list. A user-facing error is reported only when both fetches fail and neither failure
 * was an HTTP 429.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.local.dao.LastWatchedPerShow
import com.quadevex.ps.data.model.trakt.TraktPlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.HttpException

internal suspend fun CoroutineScope.loadInternalFetch(
    repo: ContinueWatchingRepository,
    authHeader: String,
): Triple<List<TraktPlaybackItem>, List<TraktPlaybackItem>, List<LastWatchedPerShow>> {
    val moviesDeferred = async { fetchPlaybackMovies(repo, authHeader) }
    val episodesDeferred = async { fetchPlaybackEpisodes(repo, authHeader) }
    // This load is not wrapped in a Result, so if it throws, the await below rethrows it.
    val lastWatchedDeferred = async { repo.loadLastWatchedPerShow() }
    val moviesResult = moviesDeferred.await()
    val episodesResult = episodesDeferred.await()

    // Report when both playback endpoints failed in the same call,
    // unless one of them was rate-limited (HTTP 429).
    if (moviesResult.isFailure && episodesResult.isFailure) {
        // Example: if movies fail with HTTP 429 and episodes fail with a timeout, rateLimited is
        // true and nothing is reported.
        val rateLimited = listOf(moviesResult, episodesResult).any { r ->
            (r.exceptionOrNull() as? HttpException)?.code() == 429
        }
        if (!rateLimited) {
            repo.traktErrorNotifier.report(
                TraktErrorNotifier.Source.CONTINUE_WATCHING,
                "Couldn't refresh continue watching from Trakt.",
            )
        }
    }

    val movieItems = moviesResult.getOrDefault(emptyList())
    val episodeItems = episodesResult.getOrDefault(emptyList())
    val lastWatchedPerShow = lastWatchedDeferred.await()
    return Triple(movieItems, episodeItems, lastWatchedPerShow)
}
