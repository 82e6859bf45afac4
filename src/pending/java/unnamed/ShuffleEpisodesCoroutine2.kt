/*
 * Builds a shuffled episode queue for a show off the main thread, stores it in EpisodeQueue, and
 * opens the current episode through the fragment's navigation controller. Progress, an empty
 * result and failures are reported with short toasts.
 */
package unnamed

import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShuffleEpisodesCoroutine2(item: ContentItem, fragment: MobileTvShowsFragment) {
    try {
        Toast.makeText(
            fragment.requireContext(),
            "Preparing shuffle…",
            Toast.LENGTH_SHORT
        ).show()

        // Only buildShuffleQueue runs on the IO dispatcher; the toasts and navigation around it
        // stay on the caller's context.
        val queue = withContext(
            Dispatchers.IO
        ) { fragment.buildShuffleQueue(item) }

        // An empty queue leaves EpisodeQueue untouched and shows the no-episodes message.
        if (queue.isEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.shuffle_no_episodes),
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        EpisodeQueue.setQueue(item.tmdbId, queue)

        // Reads back from EpisodeQueue after setQueue instead of taking the queue's first element,
        // so navigation follows whatever position EpisodeQueue reports as current.
        val next = EpisodeQueue.currentEpisode()

        // A null current episode ends the call silently, with no toast.
        if (next != null) {
            ContentNavigator.openEpisode(
                fragment.requireContext(),
                item,
                next.season,
                next.episode,
                NavHostFragment.findNavController(fragment)
            )
        }
    } catch (e: Exception) {
        // Any exception, whether from building, storing or navigating, shows the same no-episodes
        // message, so a failure looks like an empty queue to the user.
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.shuffle_no_episodes),
            Toast.LENGTH_SHORT
        ).show()
    }
}
