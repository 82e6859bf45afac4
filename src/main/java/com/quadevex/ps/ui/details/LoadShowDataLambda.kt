/*
 * Loads a show's Trakt progress and episode progress in parallel, stores both on the fragment, and
 * records the watched episode keys. It then picks a season and episode, where a request wins over
 * Trakt data. Finally it replaces any running season job with a new launch in the view lifecycle
 * scope.
 */
package com.quadevex.ps.ui.details

import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.model.tmdb.TMDBSeason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

internal class LoadShowDataLambda(
    private val showId: Int,
    private val fragment: DetailsFragment,
    private val seasons: List<TMDBSeason>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both async blocks start before either await, so they run concurrently. A failure in
        // either one is rethrown at its await.
        val progressDeferred = scope.async(Dispatchers.IO) {
            FetchShowProgressLambda(showId, fragment).invoke()
        }
        val episodesDeferred = scope.async(Dispatchers.IO) {
            EpisodeProgressLoader(fragment, showId).load()
        }

        val showProgress = progressDeferred.await()
        fragment.showProgress = showProgress
        // This must be assigned before traktLatest reads fragment.episodeProgress below.
        fragment.episodeProgress = episodesDeferred.await()

        val watchedEpisodeKeys = showProgress?.watchedEpisodeKeys ?: emptySet()
        // Existing keys are kept; this only adds to the set.
        fragment.watchedEpisodes.addAll(watchedEpisodeKeys)

        val nextEpisode = showProgress?.nextEpisode

        // Season/episode parsed from the Trakt episode keys, only when no season was requested
        val traktLatest = if (fragment.requestedSeason == null && fragment.episodeProgress.isNotEmpty()) {
            // Keys without an SxxEyy match are dropped. Numbers compare numerically, so "S02E05",
            // "S01E10" and "S01E03" sort to (1,3), (1,10), (2,5), and (1,3) is taken.
            fragment.episodeProgress
                .keys
                .mapNotNull { key ->
                    Regex("S(\\d+)E(\\d+)").find(key)?.let { match ->
                        val season = match.groupValues[1].toInt()
                        val episode = match.groupValues[2].toInt()
                        season to episode
                    }
                }
                .sortedWith(compareBy({ it.first }, { it.second }))
                .firstOrNull()
        } else {
            null
        }

        // Determine season to select
        var seasonToSelect: Int? = fragment.requestedSeason
        var episodeToSelect: Int? = fragment.requestedEpisode

        // Without a requested season or episode, use Trakt data
        if (seasonToSelect == null) {
            // Season and episode fall back independently. For example, requested season 3 with no
            // requested episode takes its episode from traktLatest or nextEpisode.
            seasonToSelect = traktLatest?.first ?: nextEpisode?.season
        }
        if (episodeToSelect == null) {
            episodeToSelect = traktLatest?.second ?: nextEpisode?.number
        }

        // Season to load: the one chosen above, else the adapter's selected season, else the first available
        val seasonNumber = seasonToSelect
            ?: fragment.seasonAdapter?.let { it.seasons.getOrNull(it.selectedPosition) }?.seasonNumber
            ?: seasons.firstOrNull()?.seasonNumber

        // Select the season in UI
        seasonToSelect?.let { season ->
            val seasonIndex = fragment.seasonAdapter?.indexOfSeason(season) ?: -1
            // Nothing is selected or scrolled when the adapter is null or the season is not in it.
            if (seasonIndex >= 0) {
                fragment.seasonAdapter?.select(seasonIndex)
                fragment.seasonRow.smoothScrollToPosition(seasonIndex)
            }
        }

        seasonNumber?.let { season ->
            fragment.seasonJob?.cancel()
            // The previous job is cancelled first, so only the newest launch remains in seasonJob.
            fragment.seasonJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.SeasonEpisodesLoader(showId, episodeToSelect, season, false)
            }
        }
    }
}
