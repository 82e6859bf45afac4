package com.quadevex.ps.background

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.repository.SyncResult
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

/**
 * Runs the full Trakt library sync (history, watchlist, collection, progress) with its progress
 * published as work progress. Periodic as `trakt_periodic_sync`, or once on demand as
 * `trakt_one_time_sync`. Before syncing it queues the replay of the offline Trakt actions.
 */
class TraktSyncWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The worker has a plain constructor, so its dependencies are fetched from the singleton graph
     * here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TraktSyncWorkerEntryPoint {
        fun traktSyncRepository(): TraktSyncRepository
        fun traktAccountRepository(): TraktAccountRepository
        fun traktETagInterceptor(): TraktETagInterceptor
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            TraktSyncWorkerEntryPoint::class.java
        )
        // Queued offline actions go to Trakt before the library is read back.
        replayOfflineActions(applicationContext)
        val progress = TraktSyncWorkerProgressAction(this)
        return when (entryPoint.traktSyncRepository().syncAll { fraction, status -> progress(fraction, status) }) {
            SyncResult.Success, is SyncResult.Skipped -> Result.success()
            // An auth failure needs the user to re-link; retrying cannot mend it.
            is SyncResult.AuthError -> Result.failure()
            is SyncResult.ServerError, is SyncResult.NetworkError -> Result.retry()
        }
    }

    companion object {
        /** The periodic sync, every 2 hours (the age at which the app start syncs again). */
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<TraktSyncWorker>(2, TimeUnit.HOURS)
                .setConstraints(networkConstraints())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("trakt_periodic_sync", ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        /** One sync as soon as a network is up; a sync already queued or running is kept. */
        fun enqueueOneTime(context: Context) {
            val request = OneTimeWorkRequestBuilder<TraktSyncWorker>()
                .setConstraints(networkConstraints())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("trakt_one_time_sync", ExistingWorkPolicy.KEEP, request)
        }

        /** The replay of the queued offline Trakt actions, as soon as a network is up. */
        fun replayOfflineActions(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "trakt_offline_queue",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<TraktOfflineQueueWorker>().setConstraints(networkConstraints()).build()
            )
        }

        fun enqueueSync(context: Context) = enqueueOneTime(context)
        fun runNow(context: Context) = enqueueOneTime(context)
        fun startSync(context: Context) = enqueueOneTime(context)

        private fun networkConstraints() =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    /** The form the Trakt login handler calls. */
    object Scheduler {
        fun enqueueOneTimeSync(context: Context) = enqueueOneTime(context)
    }
}
