/*
 * Builds continue-watching entries from local last-watched rows and Trakt playback items, keyed by
 * show TMDB id. Playback is cut to the most recently paused episode per show. Hidden or dropped
 * shows are skipped, and each other show runs in its own async task. Shows with history come first
 * in the result, then playback-only shows.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.LastWatchedPerShow
import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem
import com.quadevex.ps.data.model.continuewatching.toZonedMillisOrNow
import com.quadevex.ps.data.model.trakt.TraktPlaybackItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun kotlinx.coroutines.CoroutineScope.processShows(
    repository: ContinueWatchingRepository,
    lastWatchedPerShow: List<LastWatchedPerShow>,
    playbackEpisodes: List<TraktPlaybackItem>,
): List<ContinueWatchingItem> = with(repository) {
    // If two rows share a show id, associateBy keeps the later one.
    val lastWatchedByShow = lastWatchedPerShow.associateBy { it.showTmdbId }

    // A missing season counts as 0, so those episodes drop out with specials; the !! after
    // maxByOrNull holds because groupBy never makes an empty group.
    val latestPlaybackByShow = playbackEpisodes
        .filter { it.type == "episode" && it.show?.ids?.tmdb != null
            && (it.episode?.season ?: 0) > 0 }
        .groupBy { it.show!!.ids!!.tmdb!! }
        .mapValues { (_, items) -> items.maxByOrNull { it.pausedAt.toZonedMillisOrNow() }!! }

    val result = mutableListOf<ContinueWatchingItem>()
    val excludedShowIds = hiddenShowIds + getDroppedShowTmdbIds()

    // Branch A: Shows with watch history
    val historyResults = lastWatchedByShow.filter { it.key !in excludedShowIds }.map { (showTmdbId, lastWatched) ->
        async {
            processShowEntry(
                showTmdbId = showTmdbId,
                lastWatched = lastWatched,
                latestPlayback = latestPlaybackByShow[showTmdbId]
            )
        }
    }
    // awaitAll returns results in input order, not completion order, and null outcomes are
    // dropped.
    result.addAll(historyResults.awaitAll().filterNotNull())

    // Branch B: Shows with playback but no watch history
    val playbackOnlyResults = latestPlaybackByShow
        .filter { (showTmdbId, _) -> showTmdbId !in lastWatchedByShow.keys && showTmdbId !in excludedShowIds }
        .map { (_, playbackItem) ->
            async { processPlaybackOnlyShow(playbackItem) }
        }
    result.addAll(playbackOnlyResults.awaitAll().filterNotNull())

    result
}
