package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.ContentItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads Trakt sync data (movie play progress or TV show watch progress).
 *
 * For movies: fetches playback progress.
 * For TV shows: fetches show progress, episode playback positions, and local watched episodes.
 *
 * @param contentItem The content item to fetch data for (movie or TV show).
 */
internal suspend fun DetailsFragment.PlaybackStateLoader(contentItem: ContentItem) {
        // This is the fragment's own collection, not a copy, so the addAll calls below change
        // it itself.
        val watchedEpisodes = this.watchedEpisodes
        when (contentItem.itemType) {
            ContentItem.ItemType.MOVIE -> {
                val movieProgress = withContext(Dispatchers.IO) { MoviePlaybackLoader(contentItem) }
                moviePlaybackProgress = movieProgress
                refreshPlaybackState()
            }
            ContentItem.ItemType.TV_SHOW -> {
                val (showProgress, playbackProgress, localEpisodes) = withContext(Dispatchers.IO) { ShowProgressLoader(contentItem) }
                if (showProgress != null) {
                    this.showProgress = showProgress
                    // Remote keys are only added, never removed, so the watched set can only grow
                    // here.
                    watchedEpisodes.addAll(showProgress.watchedEpisodeKeys)
                }
                watchedEpisodes.addAll(localEpisodes)
                // Always update episode adapter with merged watched data
                episodeAdapter?.let { adapter ->
                    val mergedWatched = watchedEpisodes.toSet()
                    // The adapter's set is cleared and refilled rather than replaced, then every
                    // item is rebound.
                    adapter.watchedEpisodes.clear()
                    adapter.watchedEpisodes.addAll(mergedWatched)
                    adapter.notifyDataSetChanged()
                }
                // Update episode playback progress
                episodeProgress = playbackProgress
                // Update episode row with playback progress
                episodeAdapter?.let { adapter ->
                    adapter.episodeProgressMap.clear()
                    adapter.episodeProgressMap.putAll(playbackProgress)
                    adapter.notifyDataSetChanged()
                }
                // After loading playback progress, check if we need to update the displayed season/episode
                // This handles the case where the current season/episode is fully watched
                val currentEpisodeKey = "S${selectedSeason}E${selectedEpisode}"
                val isCurrentEpisodeWatched = watchedEpisodes.contains(currentEpisodeKey)
                val hasCurrentEpisodePlayback = playbackProgress[currentEpisodeKey] != null
                // An episode moves on only when it is watched and has no partial playback; a
                // rewatch in progress keeps the current episode.
                if (isCurrentEpisodeWatched && !hasCurrentEpisodePlayback) {
                    // Current episode is fully watched; check if we need to update
                    val nextEpisode = findEpisodeNumbers(contentItem.tmdbId)
                    if (nextEpisode != null) {
                        val (targetSeason, targetEpisode) = nextEpisode
                        if (targetSeason != selectedSeason) {
                            // Season changed - need to update season row selection
                            val seasonIndex = seasonAdapter?.indexOfSeason(targetSeason) ?: -1
                            if (seasonIndex >= 0) {
                                seasonAdapter?.select(seasonIndex)
                                seasonRow.smoothScrollToPosition(seasonIndex)
                            }
                            // The loader runs with focusEpisode false, so the play button keeps
                            // focus. It updates the episode info itself, which is why this branch
                            // returns early.
                            viewLifecycleOwner.lifecycleScope.launch {
                                SeasonEpisodesLoader(contentItem.tmdbId, targetEpisode, targetSeason, false)
                            }
                            return
                        } else {
                            // Just episode changed within same season
                            updateEpisodeInfo(targetSeason, targetEpisode)
                            // -1 when there is no adapter or the target is not in the loaded
                            // season; no scroll happens then.
                            val targetEpisodeIndex = episodeAdapter?.indexOfEpisode(targetEpisode) ?: -1
                            if (targetEpisodeIndex >= 0) {
                                episodeRow.smoothScrollToPosition(targetEpisodeIndex)
                            }
                        }
                    } else {
                        // No next episode found - fallback to current
                        updateEpisodeInfo(selectedSeason, selectedEpisode)
                    }
                } else {
                    // Current episode not watched or still in progress, keep current display
                    updateEpisodeInfo(selectedSeason, selectedEpisode)
                }
            }
            else -> { /* no-op */ }
        }
    }
