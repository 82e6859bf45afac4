/*
 * Builds the episode list for one season of a show from TMDB season metadata, locally stored
 * playback progress and Trakt watch data, then gives it to DetailsStateUpdater on the main thread.
 * Every progress source is keyed as "S{season}E{episode}". Local entries are added first, and
 * Trakt fractions only fill keys that are still missing. The rate limiter is awaited before any
 * request. Any failure other than cancellation is logged and ends in ClearErrorUpdate instead of
 * propagating.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EpisodeItem
import java.util.concurrent.CancellationException

class SeasonEpisodesLoader(
    private val showId: Int,
    private val seasonNumber: Int,
    private val viewModel: MobileDetailsViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Awaited first so the season request passes through the view model's shared limiter.
            viewModel.rateLimiter.acquire()
            val seasonDetails = viewModel.tmdbApiService.getSeasonDetails(showId, seasonNumber)
            val allProgress = viewModel.playbackProgressRepository.getShowProgress(showId)
            val progressMap = mutableMapOf<String, MobileDetailsViewModel.EpisodeProgress>()
            allProgress.forEach { progress ->
                if (progress.season != null && progress.episode != null) {
                    // Season 2, episode 5 gives "S2E5". The Trakt keys and the lookups below use
                    // the same format.
                    val key = "S${progress.season}E${progress.episode}"
                    progressMap[key] = MobileDetailsViewModel.EpisodeProgress(
                        positionMs = progress.positionMs,
                        durationMs = progress.durationMs,
                        percent = progress.percent,
                    )
                }
            }
            val traktProgress = viewModel.traktSyncRepository.getShowProgress(showId)
            val watchedKeys = traktProgress?.watchedEpisodeKeys ?: emptySet()
            val traktPlaybackProgress = viewModel.traktSyncRepository.getEpisodePlaybackProgress(showId)
            // Trakt only reports a fraction; derive the position from the episode runtime when known
            traktPlaybackProgress.forEach { (key, progressPercent) ->
                if (!progressMap.containsKey(key)) {
                    val durationMinutes =
                        seasonDetails.episodes
                            ?.find { "S${it.seasonNumber}E${it.episodeNumber}" == key }
                            ?.runtime
                    val durationMs =
                        if (durationMinutes != null && durationMinutes > 0) {
                            // A 42-minute runtime gives 2,520,000 ms, so a fraction of 0.5 becomes
                            // a position of 1,260,000 ms.
                            durationMinutes.toLong() * 60 * 1000
                        } else {
                            // A missing or non-positive runtime leaves duration and position at 0
                            // but keeps the Trakt percent.
                            0L
                        }
                    progressMap[key] = MobileDetailsViewModel.EpisodeProgress(
                        positionMs = if (durationMs > 0) (durationMs * progressPercent).toLong() else 0L,
                        durationMs = durationMs,
                        percent = progressPercent,
                    )
                }
            }
            val episodes = seasonDetails.episodes
                ?.sortedBy { it.episodeNumber }
                ?.map { episode ->
                    val episodeKey = "S${episode.seasonNumber}E${episode.episodeNumber}"
                    val episodeProgress = progressMap[episodeKey]
                    // The episode counts as watched if Trakt lists it or its progress is at least
                    // 0.9. For example, 0.92 counts, and missing progress counts as 0.
                    val watched = watchedKeys.contains(episodeKey) ||
                        (episodeProgress?.percent ?: 0f) >= 0.9f
                    EpisodeItem(
                        episode = episode,
                        watched = watched,
                        progress = episodeProgress?.percent,
                        positionMs = episodeProgress?.positionMs,
                    )
                } ?: emptyList()
            withContext(Dispatchers.Main) { DetailsStateUpdater(viewModel, episodes, progressMap)() }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates and is not logged as a load error.
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error loading episodes for season $seasonNumber", e)
            // On failure only the loading flag is reset, and no error message is set.
            withContext(Dispatchers.Main) { ClearErrorUpdate(viewModel)() }
        }
    }
}
