/*
 * Waits five seconds, then asks the service to clean up cloud copies for this stream, passing
 * delayMs along.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.delay

internal class DelayedResolveLambda(
    private val service: AddonResolutionService,
    private val info: StreamInfo,
    private val delayMs: Long,
) {
    suspend operator fun invoke() {
        delay(5000L)
        service.cleanupCloudCopies(info, delayMs)
    }
}
