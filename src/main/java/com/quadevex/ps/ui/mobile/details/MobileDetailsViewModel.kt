/*
 * Holds the state of a mobile details screen and loads its seasons and episodes. The screen reads
 * an immutable DetailsUiState through uiState, and every change replaces the whole snapshot with a
 * copy written to uiStateFlow. Episodes come from one of two paths. When the addon video list
 * `episodes` is set, seasons and episodes are built locally from it. Otherwise
 * SeasonEpisodesLoader fetches each season. Season loads started by selectSeason or
 * openContinueWatching share loadJob, which is cancelled before each new launch so that only the
 * latest request keeps running. determineInitialSeason chooses the first season to open from local
 * and Trakt progress.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBMovie
import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.data.model.trakt.TraktShowProgress
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.MoviePlaybackProgress
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.StremioVideo
import unnamed.EpisodeItem
import unnamed.toTmdbEpisode

@HiltViewModel
class MobileDetailsViewModel @Inject constructor(
    internal val tmdbApiService: TMDBApiService,
    internal val traktApiService: TraktApiService,
    internal val rateLimiter: RateLimiter,
    internal val playbackProgressRepository: PlaybackProgressRepository,
    internal val traktSyncRepository: TraktSyncRepository,
    internal val addonMetadataClient: AddonMetadataClient,
) : ViewModel() {

    /**
     * Mutable source of the screen state, written only by replacing the value with a copy. The
     * screen observes the read-only view below instead.
     */
    internal val uiStateFlow = MutableStateFlow(DetailsUiState())
    val uiState: StateFlow<DetailsUiState> = uiStateFlow.asStateFlow()

    /**
     * Addon-supplied videos. When this is non-null, loadSeason reads episodes from this list
     * instead of calling SeasonEpisodesLoader.
     */
    var episodes: List<StremioVideo>? = null
    private var loadJob: Job? = null

    var lastSeasonNumber: Int? = null
    var lastEpisodeNumber: Int? = null

    data class CollectionData(val name: String, val movies: List<Any>)
    data class EpisodeProgress(val positionMs: Long, val durationMs: Long, val percent: Float)
    class Placeholder

    /**
     * A single snapshot of everything the screen shows. Defaults describe an empty, not-loading
     * screen.
     */
    data class DetailsUiState(
        val cast: List<Any> = emptyList(),
        val collection: CollectionData? = null,
        val similarItems: List<Any> = emptyList(),
        val trailerKey: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        val seasons: List<TMDBSeason> = emptyList(),
        val episodes: List<EpisodeItem> = emptyList(),
        val selectedSeasonNumber: Int? = null,
        val isLoadingEpisodes: Boolean = false,
        val showTmdbId: Int? = null,
        val episodeProgressMap: Map<String, EpisodeProgress> = emptyMap(),
        val moviePlaybackProgress: MoviePlaybackProgress? = null,
        val movieRuntimeMinutes: Int? = null,
        val continueWatchingSeason: Int? = null,
        val continueWatchingEpisode: Int? = null,
        val showImdbId: String? = null,
        val showYearRange: String = "",
        val showTotalSeasons: Int = 0,
        val showStatus: String? = null,
        val enrichedOverview: String? = null,
        val enrichedYear: String? = null,
        val enrichedGenres: String? = null,
        val enrichedRating: Double? = null,
        val enrichedRuntime: String? = null,
        val enrichedCertification: String? = null,
        val enrichedPosterUrl: String? = null,
        val enrichedBackdropUrl: String? = null,
    )

    /**
     * Reloads whichever season is already selected. It does nothing if either the show id or the
     * selected season is still null.
     */
    fun openContinueWatching() {
        val showTmdbId = uiStateFlow.value.showTmdbId ?: return
        val season = uiStateFlow.value.selectedSeasonNumber ?: return
        /**
         * Cancels any season load still running so that two loads never race to write episodes.
         */
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadSeason(showTmdbId, season)
        }
    }

    fun selectSeason(showTmdbId: Int, season: Int) {
        val currentState = uiStateFlow.value
        // Re-selecting the current season is ignored, so its episodes are not cleared and
        // reloaded.
        if (currentState.selectedSeasonNumber == season) return

        // Clears the old season's episodes and raises the loading flag before the load starts, so
        // stale rows never show under the new season.
        uiStateFlow.value = currentState.copy(
            selectedSeasonNumber = season,
            episodes = emptyList(),
            isLoadingEpisodes = true,
        )
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadSeason(showTmdbId, season)
        }
    }

    private suspend fun loadSeason(showTmdbId: Int, seasonNumber: Int) {
        // Addon content takes precedence. The list is filtered synchronously and no TMDB request
        // is made.
        if (episodes != null) {
            loadAddonEpisodes(seasonNumber)
            return
        }
        // Cancellation is rethrown so that a load cancelled by selectSeason stops there instead of
        // writing a stale season. Any other failure clears the loading flag.
        SeasonEpisodesLoader(showTmdbId, seasonNumber, this)()
    }

    /**
     * Picks the season to show first: the latest episode in the progress map, then Trakt's next
     * episode, then the most recent in-progress playback, then the season after the last finished
     * episode, and finally the first season.
     */
    internal fun determineInitialSeason(
        seasons: List<TMDBSeason>,
        progressList: List<PlaybackProgress>,
        showProgress: TraktShowProgress?,
        episodeProgressMap: Map<String, EpisodeProgress>,
    ): Int? {
        // With no seasons there is nothing to select, and the caller receives null.
        if (seasons.isEmpty()) return null

        if (episodeProgressMap.isNotEmpty()) {
            // Progress keys have the form "S<season>E<episode>"
            val latestSeason = episodeProgressMap.keys
                .mapNotNull { key ->
                    Regex("S(\\d+)E(\\d+)").matchEntire(key)?.let {
                        // For example, keys "S1E10" and "S2E3" become (1,10) and (2,3). The max,
                        // compared by season then episode, is (2,3), giving season 2. Keys that do
                        // not match the pattern are dropped.
                        it.groupValues[1].toInt() to it.groupValues[2].toInt()
                    }
                }
                .maxWithOrNull(compareBy({ it.first }, { it.second }))
                ?.first
            // A season found in progress is used only if the show's season list contains it.
            // Otherwise the next rule is tried.
            if (latestSeason != null && seasons.any { it.seasonNumber == latestSeason }) {
                return latestSeason
            }
        }

        showProgress?.nextEpisode?.season?.let { nextSeason ->
            if (seasons.any { it.seasonNumber == nextSeason }) return nextSeason
        }

        // In progress means at least 5% and under 90% watched. A 50% entry qualifies, while 95%
        // counts as completed below. The most recently watched entry wins.
        val inProgress = progressList
            .filter { it.percent >= 0.05f && it.percent < 0.9f }
            .sortedByDescending { it.lastWatchedAt }
            .firstOrNull()
        inProgress?.season?.let { season ->
            if (seasons.any { it.seasonNumber == season }) return season
        }

        val lastCompleted = progressList
            .filter { it.percent >= 0.9f }
            .maxByOrNull { it.lastWatchedAt }
        if (lastCompleted != null && lastCompleted.season != null && lastCompleted.episode != null) {
            // Copied into locals so the non-null checks above let them be used as Int.
            val completedSeason: Int = lastCompleted.season
            val completedEpisode: Int = lastCompleted.episode
            val currentSeason = seasons.firstOrNull { it.seasonNumber == completedSeason }
            val nextSeason = seasons.firstOrNull { it.seasonNumber == completedSeason + 1 }
            // If the finished episode is not the season's last, the viewer stays in that season.
            // For example, S1E8 finished with a 10-episode season 1 gives 1. A null episode count
            // counts as 0, so this branch is skipped.
            if (currentSeason != null && completedEpisode < (currentSeason.episodeCount ?: 0)) {
                return completedSeason
            }
            // After a season's last episode, the next season is chosen if it exists. For example,
            // S1E10 gives 2, or 1 when there is no season 2.
            return if (nextSeason != null) completedSeason + 1 else completedSeason
        }

        return seasons.firstOrNull()?.seasonNumber
    }

    /**
     * Derives the season list from the addon videos and opens the lowest-numbered season. It
     * returns without changes when there are no videos.
     */
    internal fun buildAddonSeasons() {
        val addonEpisodes = episodes
        if (addonEpisodes.isNullOrEmpty()) return

        // For example, videos with seasons 2, 1, 2 and null give [1, 2], with episode counts 1 and
        // 2. The null-season video is not counted here.
        val seasonNumbers = addonEpisodes.mapNotNull { it.season }.distinct().sorted()
        val seasons = if (seasonNumbers.isNotEmpty()) {
            seasonNumbers.map { number ->
                TMDBSeason(number, "Season $number", number, addonEpisodes.count { it.season == number }, null, null)
            }
        } else {
            // When no video carries a season number, all videos form a single season 1.
            listOf(TMDBSeason(1, "Season 1", 1, addonEpisodes.size, null, null))
        }
        val initialSeason = seasonNumbers.firstOrNull() ?: 1

        // Sets showTmdbId to 0, so openContinueWatching sees a non-null id for addon content.
        uiStateFlow.value = uiStateFlow.value.copy(
            seasons = seasons,
            selectedSeasonNumber = initialSeason,
            isLoadingEpisodes = true,
            showTmdbId = 0,
        )
        viewModelScope.launch {
            loadAddonEpisodes(initialSeason)
        }
    }

    private fun loadAddonEpisodes(seasonNumber: Int) {
        val addonEpisodes = episodes ?: return

        // Episodes without a season number are treated as season 1
        val seasonEpisodes = addonEpisodes
            .filter { it.season == seasonNumber || (it.season == null && seasonNumber == 1) }
            .mapNotNull { addonEpisode ->
                addonEpisode.toTmdbEpisode().takeIf { it.episodeNumber != null }
            }
            .sortedBy { it.episodeNumber }

        uiStateFlow.value = uiStateFlow.value.copy(
            episodes = seasonEpisodes.map { EpisodeItem(it, false, null, null) },
            isLoadingEpisodes = false,
        )
    }

    /**
     * Maps a TMDB movie to a ContentItem of type MOVIE, using movie.id in both id positions.
     */
    internal fun toContentItem(movie: TMDBMovie): ContentItem = ContentItem(
        movie.id,
        ContentItem.ItemType.MOVIE,
        movie.id,
        movie.imdbId,
        movie.title,
        movie.overview,
        movie.posterUrl,
        movie.backdropUrl,
        null,
        year = movie.releaseDate?.take(4),
        rating = movie.voteAverage,
        ratingPercentage = movie.voteAverage?.let { (it * 10).toInt() },
    )
}
