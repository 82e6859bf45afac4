/*
 * Turns a chosen debrid library file into a playable URL and starts the player. It shows the
 * resolving overlay unless autoplay is active, waits up to STREAM_RESOLUTION_TIMEOUT_MS for
 * fetchStreamUrl, and hides the overlay before reporting anything. A timeout, a DebridError and
 * any other failure each get their own dialog.
 */
package com.quadevex.ps.ui.mobile.sources

import android.view.View
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.repository.PreferencesRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/** Resolve a debrid library file to play URL and launch player. */
internal suspend fun MobileSourcesFragment.resolveLibraryFile(
    info: StreamInfo,
    overridePlayer: PreferencesRepository.VideoPlayerEngine?,
    file: DebridFileItem.File,
) {
    // During autoplay the overlay is never shown, yet hideResolvingOverlay still runs on each path
    // below.
    if (!autoplayActive) {
        binding?.resolvingOverlay?.visibility = View.VISIBLE
    }

    try {
        val result =
            withTimeoutOrNull(STREAM_RESOLUTION_TIMEOUT_MS) {
                fetchStreamUrl(file)
            }
        hideResolvingOverlay()
        // A null result means the time limit passed, since withTimeoutOrNull returns null instead
        // of throwing.
        if (result == null) {
            showErrorDialog("Resolution Timeout", "The library file took too long to resolve.")
            return
        }
        if (result.isSuccess) {
            launchPlayer(result.getOrNull()!!, info, overridePlayer)
        } else {
            val error = result.exceptionOrNull()
            if (error is DebridError) {
                showDebridError(error)
            } else {
                showErrorDialog("Failed to Resolve Library File", error?.message ?: "An unknown error occurred.")
            }
        }
    } catch (e: CancellationException) {
        // Cancellation clears the overlay and shows no dialog.
        hideResolvingOverlay()
    } catch (e: Exception) {
        hideResolvingOverlay()
        showErrorDialog("Resolution Error", e.message ?: "An unexpected error occurred.")
    }
}
