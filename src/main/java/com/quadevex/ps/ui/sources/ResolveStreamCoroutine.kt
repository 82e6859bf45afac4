/*
 * Resolves a chosen stream under a 30-second cap, then either starts playback or reports why it
 * could not. The loading indicator is shown first and hidden on every exit path. Resolution goes
 * through ResolveAddonUrlOnIoCoroutine; withTimeoutOrNull turns a timeout into null instead of an
 * exception. A successful Result goes to playResolved and may schedule a Debrid cloud cleanup. A
 * failed Result, a timeout or a thrown exception becomes either showResolveFailure or a dialog,
 * depending on autoPlay and allowDebrid.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.PreferencesRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLog

@Suppress("FunctionName")
internal suspend fun ResolveStreamCoroutine(activity: SourcesActivity, info: StreamInfo, autoPlay: Boolean, allowDebrid: Boolean, engine: PreferencesRepository.VideoPlayerEngine, provider: DebridProvider?) {
    activity.showLoading()
    try {
        // Wrap resolution with timeout to prevent hanging forever
        val urlResult =
            withTimeoutOrNull(30_000) { // 30 second timeout
                ResolveAddonUrlOnIoCoroutine(activity, info, provider, allowDebrid)
            }

        // Hidden before branching, so every outcome, including the dialogs, appears without the
        // spinner; the catch blocks hide it for the paths that never reach this line.
        activity.hideLoading()

        when {
            urlResult == null -> {
                // Timeout occurred - resolution took too long
                android.util.Log.w("SourcesActivity", "Stream resolution timeout: ${info.fileName}")
                // Only autoplay without debrid reports through showResolveFailure. Any other
                // combination, such as autoPlay with allowDebrid both true, shows a dialog and
                // returns focus to the list.
                if (autoPlay && !allowDebrid) {
                    activity.showResolveFailure("Timeout")
                } else {
                    activity.showDialog(
                        "Link Resolution Timeout",
                        "The link took too long to resolve. Please try a different source.",
                    )
                    // post queues the focus request to run later on the list's UI thread, so the
                    // user can move on to another source.
                    activity.sourcesList.post {
                        activity.sourcesList.requestFocus()
                    }
                }
            }

            urlResult.isSuccess -> {
                // Captured after resolution has finished and just before playback starts; this is
                // the time scheduleCloudCleanup receives.
                val resolveStartTime = System.currentTimeMillis()
                // This cannot throw, because the branch is only taken when isSuccess is true.
                val resolvedUrl = urlResult.getOrThrow()
                activity.playResolved(resolvedUrl, info, engine)

                // Schedule Debrid cloud cleanup if sanitization is enabled and the source
                // has a Debrid provider or an info hash
                val shouldSchedule = activity.linkFilterPreferences.cloudSanitizationEnabled &&
                    (info.debridProvider != null || info.infoHash.isNotBlank())
                AppLog.logWarning("SourcesActivity", "Cloud sanitization check: isDirectUrl=${info.isDirectUrl}, infoHash='${info.infoHash}', debridProvider=${info.debridProvider}, enabled=${activity.linkFilterPreferences.cloudSanitizationEnabled}, shouldSanitize=$shouldSchedule")

                if (shouldSchedule) {
                    AppLog.logWarning("SourcesActivity", "Cloud sanitization: scheduling cleanup for provider=${info.debridProvider}, hash=${info.infoHash.ifBlank { "(empty, will use recency)" }}")
                    activity.addonResolutionService.scheduleCloudCleanup(info, resolveStartTime)
                }
            }

            else -> {
                // Report the failure to the user
                android.util.Log.w("SourcesActivity", "Stream resolution failed: ${info.fileName} - ${urlResult.exceptionOrNull()?.message}")
                if (autoPlay && !allowDebrid) {
                    activity.showResolveFailure(urlResult.exceptionOrNull()?.message ?: "Unknown error")
                } else {
                    val errorMessage =
                        urlResult.exceptionOrNull()?.message
                            ?: "An unknown error occurred.\n\nTry selecting a different source."
                    activity.showDialog(
                        "Failed to Resolve Link",
                        errorMessage,
                    )
                    activity.sourcesList.post {
                        activity.sourcesList.requestFocus()
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation only clears the loading indicator; no message is shown and the function
        // returns normally.
        activity.hideLoading()
    } catch (e: Exception) {
        activity.hideLoading()
        android.util.Log.e("SourcesActivity", "Failed to resolve stream", e)

        // Report the error to the user
        val errorMessage = e.message
        // In this path autoPlay alone selects showResolveFailure, whatever the value of
        // allowDebrid.
        if (autoPlay) {
            activity.showResolveFailure(errorMessage ?: "Exception")
        } else {
            activity.showDialog(
                "Resolution Error",
                errorMessage ?: "An unexpected error occurred.",
            )
            activity.sourcesList.post {
                activity.sourcesList.requestFocus()
            }
        }
    }
}
