/*
 * Fetches episodes for the item's TMDB id through TmdbEpisodeSource with the fragment's API
 * service and rate limiter, returning that result.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment

private class TmdbFetchCoroutine(
    private val item: ContentItem,
    private val fragment: MobileHomeFragment
) {
    suspend fun run() = TmdbEpisodeSource.fetchEpisodes(
        item.tmdbId,
        fragment.tmdbApiService,
        fragment.rateLimiter
    )
}
