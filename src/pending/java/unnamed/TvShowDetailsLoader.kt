package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment

/** Loads the episodes of the show behind [item] from TMDB. */
internal class TvShowDetailsLoader(
    private val item: ContentItem,
    private val fragment: MobileTvShowsFragment,
) {
    /**
     * Passes the fragment's rate limiter, so these TMDB calls share its limit.
     */
    suspend fun load(): List<ShuffleEpisode> =
        ShowEpisodes.load(item.tmdbId, fragment.tmdbApiService, fragment.rateLimiter)
}
