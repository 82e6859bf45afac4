/*
 * Calls getShowDetails once and getSeasonDetails once for each season numbered above zero, with
 * rateLimiter.acquire before every call, so three seasons mean four acquires. Episodes without an
 * air date or an episode number are dropped before one final shuffle.
 */
package unnamed

import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import java.time.LocalDate

/**
 * Builds a shuffle queue for a show: every aired episode of its numbered seasons, in random order.
 */
object ShuffleEpisodeFetcher {
    suspend fun loadShuffleEpisodes(showId: Int, api: TMDBApiService, rateLimiter: RateLimiter): List<EpisodeQueue.ShuffleEpisode> {
        rateLimiter.acquire()
        val seasons = api.getShowDetails(showId).seasons.orEmpty().mapNotNull { it.seasonNumber }.filter { it > 0 }
        // Today as ISO yyyy-MM-dd text. Air dates are compared to it as strings, and an air date
        // equal to today is kept.
        val today = LocalDate.now().toString()
        return seasons.flatMap { season ->
            rateLimiter.acquire()
            api.getSeasonDetails(showId, season).episodes.orEmpty()
                .filter { !it.airDate.isNullOrBlank() && it.airDate <= today }
                .mapNotNull { e -> e.episodeNumber?.let { EpisodeQueue.ShuffleEpisode(season, it, e.name, e.stillUrl) } }
        }.shuffled()
    }
}
