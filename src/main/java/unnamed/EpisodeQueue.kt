package unnamed

/**
 * Singleton that holds the current shuffle episode queue.
 */
object EpisodeQueue {
    data class ShuffleEpisode(
        val season: Int,
        val episode: Int,
        val title: String?,
        val stillUrl: String?
    )

    @Volatile
    var active: Boolean = false
        private set

    @Volatile
    var episodes: List<ShuffleEpisode> = emptyList()

    @Volatile
    var index: Int = 0

    @Volatile
    var seasonNumber: Int = 0

    /**
     * Fields are written one at a time, so another thread may briefly see the new list with the
     * old index; active is set last.
     */
    fun setQueue(season: Int, eps: List<ShuffleEpisode>) {
        seasonNumber = season
        episodes = eps
        index = 0
        active = true
    }

    /**
     * Returns the current episode being played, or null if queue is inactive.
     */
    fun currentEpisode(): ShuffleEpisode? {
        if (!active) return null
        return episodes.getOrNull(index)
    }

    /**
     * Advances to the next episode in the queue.
     * Returns the next episode, or null if the queue is exhausted.
     */
    fun nextEpisode(): ShuffleEpisode? {
        if (!active) return null
        val nextIndex = index + 1
        // At the last episode the index is left unchanged and null is returned, so currentEpisode
        // keeps returning that episode.
        if (nextIndex >= episodes.size) return null
        index = nextIndex
        return episodes[nextIndex]
    }
}
