/*
 * Resolves an addon stream into a playable URL and starts the player. The direct-link lookup runs
 * on the IO dispatcher under a 30-second limit, and the overlay is hidden before any outcome is
 * reported. For a manual pick that is not itself a retry, a timeout, failure or exception moves on
 * through tryNextSource; otherwise the user sees a dialog, and a DebridError gets its own handler.
 */
package com.quadevex.ps.ui.mobile.sources

import android.util.Log
import android.view.View
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLogger
import java.util.concurrent.CancellationException

/**
 * Shared with resolveLibraryFile: 30,000 ms, that is 30 seconds.
 */
internal const val STREAM_RESOLUTION_TIMEOUT_MS = 30_000L

/** Resolve a stream to playable URL and launch player. */
internal suspend fun MobileSourcesFragment.resolveStream(
    info: StreamInfo,
    isManual: Boolean,
    isRetry: Boolean,
    overridePlayer: PreferencesRepository.VideoPlayerEngine?,
    client: DebridProvider?,
) {
    if (!autoplayActive) {
        binding?.resolvingOverlay?.visibility = View.VISIBLE
    }

    try {
        val result =
            withTimeoutOrNull(STREAM_RESOLUTION_TIMEOUT_MS) {
                withContext(Dispatchers.IO) {
                    // A season or episode of zero or below is passed as null, and the debrid flag
                    // is true exactly when a client is given.
                    addonResolutionService.resolveDirectLink(
                        info, seasonNumber.takeIf { it > 0 }, episodeNumber.takeIf { it > 0 }, null, client, client != null,
                    )
                }
            }
        hideResolvingOverlay()
        if (result == null) {
            Log.w("MobileSourcesFragment", "Stream resolution timeout: ${info.fileName}")
            // Only a manual, non-retry pick falls through to the next source; a retry or an
            // automatic pick gets the timeout dialog.
            if (isManual && !isRetry) {
                tryNextSource("Timeout")
                return
            }
            showErrorDialog("Link Resolution Timeout", "The link took too long to resolve. Please try a different source.")
            return
        }
        if (result.isSuccess) {
            val url = result.getOrNull()!!
            // Taken just before launching the player, so the cleanup job receives the moment
            // playback was started.
            val startedAtMs = System.currentTimeMillis()
            launchPlayer(url, info, overridePlayer)
            // Cleanup is scheduled only when sanitization is on and the stream has a debrid
            // provider or a non-blank info hash.
            if (linkFilterPreferences.cloudSanitizationEnabled &&
                (info.debridProvider != null || info.infoHash.isNotBlank())
            ) {
                addonResolutionService.scheduleCloudCleanup(info, startedAtMs)
            }
        } else {
            val error = result.exceptionOrNull()
            Log.w("MobileSourcesFragment", "Stream resolution failed: ${info.fileName} - ${error?.message}")
            if (isManual && !isRetry) {
                tryNextSource(error?.message ?: "Unknown error")
            } else if (error is DebridError) {
                showDebridError(error)
            } else {
                showErrorDialog(
                    "Failed to Resolve Link",
                    error
                        ?.message
                        ?: "An unknown error occurred.\n\nTry selecting a different source.",
                )
            }
        }
    } catch (e: CancellationException) {
        AppLogger.w("MobileSourcesFragment", "Stream resolution cancelled")
        hideResolvingOverlay()
    } catch (e: Exception) {
        hideResolvingOverlay()
        Log.e("MobileSourcesFragment", "Failed to resolve stream", e)
        if (isManual && !isRetry) {
            tryNextSource(e.message ?: "Exception")
        } else {
            showErrorDialog("Resolution Error", e.message ?: "An unexpected error occurred.")
        }
    }
}
