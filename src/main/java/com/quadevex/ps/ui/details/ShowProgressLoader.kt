package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktShowProgress

/**
 * Loads TV show watch status and playback progress data.
 *
 * @param contentItem The TV show content item with the TMDB ID to query.
 * @return Triple containing:
 *         - TraktShowProgress with watch progress
 *         - Map of playback progress for episodes
 *         - Set of watched episode keys (in "S1E1" format) from local watch status database
 */
internal suspend fun DetailsFragment.ShowProgressLoader(contentItem: ContentItem): Triple<TraktShowProgress?, Map<String, Float>, Set<String>> {
        // The three lookups run one after another on the caller's dispatcher.
        val showProgress = traktSyncRepository.getShowProgress(contentItem.tmdbId)
        val playbackProgress = traktSyncRepository.getEpisodePlaybackProgress(contentItem.tmdbId)
        // Also load locally-tracked watched episodes
        val localWatchedEpisodes = episodeWatchStatusDao.getWatchedEpisodes(contentItem.tmdbId)
            .map { "S${it.season}E${it.episode}" }
            .toSet()
        return Triple(showProgress, playbackProgress, localWatchedEpisodes)
    }
