/*
 * Loads a debrid title's streams off the main thread and acts on the count: a failure or an empty
 * result shows a toast, one stream plays directly and several open a grid of choices.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStreamsAction(
    private val fragment: GridFragment,
    private val title: String,
    private val imdbId: String,
    private val sourceAddonUrl: String
) {
    
    /**
     * Reports every outcome as a toast. Any exception other than cancellation is caught and shown with its message, or
     * with an empty message when it has none.
     */
    suspend fun run() {
        try {
            android.widget.Toast.makeText(
                fragment.requireContext(), fragment.getString(R.string.toast_loading_title, title),
                android.widget.Toast.LENGTH_SHORT
            ).show()
            val viewModel = fragment.viewModel
            // The blocking fetch runs on the IO dispatcher while the rest of run stays on the
            // caller's dispatcher for toasts and navigation; imdbId is passed as the fetcher's
            // title, so it becomes the URL path segment.
            val videos = withContext(Dispatchers.IO) {
                DebridVideoFetcher(viewModel, imdbId, sourceAddonUrl).fetch()
            }
            when {
                videos == null -> android.widget.Toast.makeText(
                    fragment.requireContext(), fragment.getString(R.string.toast_failed_to_load_content),
                    android.widget.Toast.LENGTH_SHORT
                ).show()
                videos.isEmpty() -> android.widget.Toast.makeText(
                    fragment.requireContext(), fragment.getString(R.string.toast_no_playable_files),
                    android.widget.Toast.LENGTH_SHORT
                ).show()
                videos.size == 1 -> {
                    val video = videos[0]
                    // Prefers the stream's file name and falls back to the item title.
                    fragment.playVideo(video.fileName ?: title, video.url)
                }
                else -> GridFragment.openGridActivity(fragment, title, videos, sourceAddonUrl)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being shown as an error
            // toast.
            throw e
        } catch (e: Exception) {
            android.widget.Toast.makeText(
                fragment.requireContext(), fragment.getString(R.string.toast_error, e.message ?: ""),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
