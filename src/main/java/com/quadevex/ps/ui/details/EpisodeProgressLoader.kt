/*
 * Suspends to fetch one episode's playback progress map from the fragment's sync repository.
 */
package com.quadevex.ps.ui.details

internal class EpisodeProgressLoader(private val fragment: DetailsFragment, private val episodeId: Int) {
    suspend fun load(): Map<String, Float> {
        return fragment.traktSyncRepository.getEpisodePlaybackProgress(episodeId)
    }
}
