/*
 * This resolves a debrid library file to a playable URL while a loading indicator is shown, then
 * plays it with the chosen engine or reports why it failed. The loading state is hidden on each
 * path the code handles, including cancellation. Each error path posts a focus request back to the
 * sources list.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.repository.PreferencesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/*
 * Resolves a debrid library file (giving up after 30 seconds) and plays the resulting URL.
 *
 * @param engine player engine used to play the resolved URL
 * @param info stream metadata passed on to playback
 */
internal suspend fun resolveLibraryFileCoroutine(
    activity: SourcesActivity,
    info: StreamInfo,
    engine: PreferencesRepository.VideoPlayerEngine,
    file: DebridFileItem.File,
) {
    activity.showLoading()
    try {
        // Null here means the 30-second limit ran out. Resolution failures come back inside the
        // Result instead.
        val result = withTimeoutOrNull(30_000L) {
            ResolveDebridUrlOnIoCoroutine(activity, file)
        }

        // The loading state is hidden once here, so every result branch below starts with it
        // cleared.
        activity.hideLoading()
        if (result == null) {
            activity.showDialog("Resolution Timeout", "The library file took too long to resolve.")
            // Posting queues the focus request on the list's message loop instead of making it at
            // once.
            activity.sourcesList.post { activity.sourcesList.requestFocus() }
            return
        }

        result.fold(
            onSuccess = { url -> activity.playResolved(url, info, engine) },
            onFailure = { e ->
                if (e is DebridError) {
                    // Debrid errors get their own display. Other errors show their message or a
                    // generic text.
                    activity.showDebridError(e)
                } else {
                    activity.showDialog("Failed to Resolve Library File", e.message ?: "An unknown error occurred.")
                }
                activity.sourcesList.post { activity.sourcesList.requestFocus() }
            },
        )
    } catch (e: CancellationException) {
        // Cancellation only clears the loading state and shows no dialog.
        activity.hideLoading()
    } catch (e: Exception) {
        activity.hideLoading()
        activity.showDialog("Resolution Error", e.message ?: "An unexpected error occurred.")
        activity.sourcesList.post { activity.sourcesList.requestFocus() }
    }
}
