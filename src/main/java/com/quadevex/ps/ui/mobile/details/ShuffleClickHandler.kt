/*
 * Loads the shuffle episode list off the main thread, stores it as the queue for the show, and
 * navigates to the sources screen for the queue's current episode. A load failure, an empty list
 * and a navigation error all end in the same no-episodes toast.
 */
package com.quadevex.ps.ui.mobile.details

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EpisodeQueue
import androidx.navigation.fragment.findNavController

internal suspend fun MobileDetailsFragment.handleShuffleClick(item: ContentItem) {
    val episodes = try {
        Toast.makeText(requireContext(), "Preparing shuffle…", Toast.LENGTH_SHORT).show()
        withContext(Dispatchers.IO) { loadShuffleEpisodes(item) }
    } catch (e: Exception) {
        // Cancellation is rethrown so that leaving the screen stops the coroutine instead of
        // showing the toast.
        if (e is CancellationException) throw e
        Toast.makeText(requireContext(), getString(R.string.shuffle_no_episodes), Toast.LENGTH_SHORT).show()
        return
    }

    try {

        if (episodes.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.shuffle_no_episodes), Toast.LENGTH_SHORT).show()
            return
        }

        EpisodeQueue.setQueue(item.tmdbId, episodes)

        // If the queue yields no current episode, the click ends silently without navigating.
        val current = EpisodeQueue.currentEpisode() ?: return
        val action = MobileDetailsDirections.actionMobileDetailsToSources(
            item,
            season = current.season,
            episode = current.episode,
            resumePositionMs = 0L,
        )
        findNavController().navigate(action.position, action.getArguments())
    } catch (e: Exception) {
        Toast.makeText(requireContext(), getString(R.string.shuffle_no_episodes), Toast.LENGTH_SHORT).show()
    }
}
