package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.home.HomeFragment
import com.quadevex.ps.ui.sources.SourcesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds an episode queue for the item in the background, stores it and opens
 * the sources screen for the queue's current episode.
 * An empty queue or any failure shows a "no episodes" message.
 */
internal suspend fun HomeFragment.shuffleEpisodes(item: ContentItem) {
    // Any exception other than cancellation, including one from the load on IO, ends in the no-episodes message.
    try {
        Toast.makeText(requireContext(), "Preparing shuffle…", Toast.LENGTH_SHORT).show()

        // Load the episode queue (runs off main thread)
        val episodes = withContext(Dispatchers.IO) { LoadTmdbRecommendations(item, this@shuffleEpisodes).load() }

        // An empty result shows the same message as a failure and queues nothing.
        if (episodes.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.shuffle_no_episodes), Toast.LENGTH_SHORT).show()
            return
        }

        // Set the queue
        // The queue must be stored before currentEpisode is read from it.
        EpisodeQueue.setQueue(item.tmdbId, episodes)

        // Play the queue's current episode
        val next = EpisodeQueue.currentEpisode()
        // With no current episode, nothing opens and no message is shown.
        if (next != null) {
            SourcesActivity.start(
                requireContext(),
                item,
                next.season,
                next.episode,
                0L,
            )
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Toast.makeText(requireContext(), getString(R.string.shuffle_no_episodes), Toast.LENGTH_SHORT).show()
    }
}
