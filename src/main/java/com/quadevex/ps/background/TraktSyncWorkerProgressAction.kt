/*
 * Publishes a sync's overall progress and status text as WorkManager progress data under the keys
 * progress and status.
 */
package com.quadevex.ps.background

import androidx.work.Data
import kotlinx.coroutines.guava.await

internal class TraktSyncWorkerProgressAction(
    private val worker: TraktSyncWorker,
) {
    suspend operator fun invoke(
        overallProgress: Float,
        status: String,
    ) {
        val progress = Data.Builder()
            .putFloat("progress", overallProgress)
            .putString("status", status)
            .build()
        // Suspends until the Guava future from setProgressAsync completes.
        worker.setProgressAsync(progress).await()
    }
}
