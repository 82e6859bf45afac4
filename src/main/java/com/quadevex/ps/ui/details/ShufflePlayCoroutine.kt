/*
 * Prepares shuffled playback by loading episodes on the IO dispatcher and storing them in
 * EpisodeQueue. It then opens SourcesActivity at the queue's current season and episode. A load
 * error, an empty result and an error while starting playback all end in the same no-episodes
 * toast.
 */
package com.quadevex.ps.ui.details

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.sources.SourcesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EpisodeQueue

internal suspend fun shufflePlayCoroutine(
    fragment: DetailsFragment,
    shuffleLimit: Int,
    item: ContentItem
) {
    val episodes = try {
        // The toast is built before the IO switch, on the caller's dispatcher, so this must be
        // called from the main thread.
        Toast.makeText(
            fragment.requireContext(),
            "Preparing shuffle\u2026",
            Toast.LENGTH_SHORT
        ).show()
        withContext(Dispatchers.IO) {
            shuffleEpisodesLoader(shuffleLimit, fragment)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops rather than toasting. Every other load
        // error returns early.
        if (e is CancellationException) throw e
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.shuffle_no_episodes),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    try {
        if (episodes.isEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.shuffle_no_episodes),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        EpisodeQueue.setQueue(shuffleLimit, episodes)
        // When the queue yields no current episode, the function returns silently and shows no
        // toast.
        val first = EpisodeQueue.currentEpisode() ?: return
        SourcesActivity.start(
            fragment.requireContext(),
            item,
            first.season,
            first.episode,
            0L
        )
    } catch (e: Exception) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.shuffle_no_episodes),
            Toast.LENGTH_SHORT
        ).show()
    }
}
