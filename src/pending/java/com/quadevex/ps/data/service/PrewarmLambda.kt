/*
 * Resolves a stream link in the background with the service's defaults to warm it ahead of use.
 */
package com.quadevex.ps.data.service

import android.util.Log
import com.quadevex.ps.data.model.StreamInfo
import java.util.concurrent.CancellationException

internal class PrewarmLambda(
    private val info: StreamInfo,
    private val service: AddonResolutionService,
    private val season: Int?,
    private val episode: Int?,
    private val mediaType: String?,
    private val key: String,
) {
    suspend operator fun invoke() {
        try {
            info.fileName
            // Ordinary failures are only logged at debug level, but cancellation is rethrown so
            // the coroutine still stops. Whatever the outcome, the key leaves inFlightKeys, so the
            // same key can be prewarmed again.
            service.resolveLinkWithDefaults(info, season, episode, mediaType)
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.d("AddonResolutionService", "Prewarm failed (ignored): ${e.message}")
        } finally { service.inFlightKeys.remove(key) }
    }
}
