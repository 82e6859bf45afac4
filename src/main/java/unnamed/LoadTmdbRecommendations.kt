/*
 * Loads shuffle episodes for one content item by reading its TMDB id and the fragment's API
 * service and rate limiter, then delegating all fetching to
 * ShuffleEpisodeFetcher.loadShuffleEpisodes.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.home.HomeFragment

internal class LoadTmdbRecommendations(
    val item: ContentItem,
    val fragment: HomeFragment
) {
    suspend fun load(): List<EpisodeQueue.ShuffleEpisode> {
        val tmdbId = item.tmdbId
        val apiService = fragment.tmdbApiService
        val rateLimiter = fragment.rateLimiter
        return ShuffleEpisodeFetcher.loadShuffleEpisodes(tmdbId, apiService, rateLimiter)
    }
}
