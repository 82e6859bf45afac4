/*
 * Refreshes the Android TV home screen content through HomeChannelManager as background work, and
 * provides a scheduler for one network-bound run. On devices without the leanback feature the
 * worker does nothing and succeeds. Otherwise it takes the manager from the singleton Hilt graph
 * and reports failure if the refresh throws.
 */
package com.quadevex.ps.background

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.CancellationException

class HomeChannelUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeChannelEntryPoint {
        fun homeChannelManager(): HomeChannelManager
    }

    override suspend fun doWork(): Result {
        val context = applicationContext
        // Home channels only exist on Android TV (leanback) devices
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return Result.success()
        }

        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            HomeChannelEntryPoint::class.java
        )

        try {
            entryPoint.homeChannelManager().refresh()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so WorkManager can stop the coroutine; the generic catch
            // below would otherwise turn it into a failure.
            throw e
        } catch (e: Exception) {
            Log.e("HomeChannelUpdateWorker", "Failed to update Watch Next", e)
            // Failure rather than retry, so this request is not rerun; a new update needs another
            // enqueue.
            return Result.failure()
        }

        return Result.success()
    }

    object Scheduler {
        fun enqueueUpdate(context: Context) {
            val request = OneTimeWorkRequestBuilder<HomeChannelUpdateWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // REPLACE under this fixed name cancels any pending or running update before queuing
            // the new one, so only the latest request proceeds.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "home_channel_update_once",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
