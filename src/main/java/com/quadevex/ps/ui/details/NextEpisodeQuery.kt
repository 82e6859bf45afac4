package com.quadevex.ps.ui.details

import com.quadevex.ps.data.local.entity.EpisodeWatchStatus

/**
 * Looks up the next locally tracked episode after [episodeId] for the
 * fragment's current show and season.
 *
 * Returns the matching [EpisodeWatchStatus], or `null` when no next
 * episode is tracked locally.
 */
internal class NextEpisodeQuery(
    private val episodeId: Int,
    private val fragment: DetailsFragment,
) {
    suspend fun fetch(): EpisodeWatchStatus? {
        val dao = fragment.episodeWatchStatusDao
        val showId = fragment.currentShowId
        val seasonNumber = fragment.selectedSeason
        // Show and season are read from the fragment at call time, not when this query was
        // created, so they follow its current selection.
        return dao.getNextEpisodeAfter(
            showId = showId,
            season = seasonNumber,
            episode = episodeId,
        )
    }
}
