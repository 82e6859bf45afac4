/*
 * Handles Trakt auth events. Sign-in starts profile-row setup and a one-time sync. A refused token
 * shows a toast. An account switch clears the Trakt caches, reloads watch status and resyncs.
 * Clearing the account cancels periodic sync. On leanback devices, switching and clearing also
 * wipe the home channels and then requeue or cancel their update work.
 */
package com.quadevex.ps

import android.widget.Toast
import androidx.work.WorkManager
import com.quadevex.ps.background.HomeChannelUpdateWorker
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.data.repository.TraktAuthEvent
import kotlinx.coroutines.launch

internal suspend fun QuadevexApp.handleTraktAuthEvent(event: TraktAuthEvent) {
    when (event) {
        is TraktAuthEvent.Authenticated -> {
            // This is launched in applicationScope, so the sync below is enqueued without waiting
            // for row setup to finish.
            applicationScope.launch { initializeTraktProfileRows(event) }
            TraktSyncWorker.Scheduler.enqueueOneTimeSync(this)
        }
        is TraktAuthEvent.ReauthRequired -> {
            // Trakt token is dead; notify the user
            mainHandler.post {
                // Toast is shown through mainHandler so it runs on a Looper thread.
                Toast.makeText(this, "Trakt refused authentication. Re-link your Trakt account in Settings > Accounts.", Toast.LENGTH_LONG).show()
            }
        }
        is TraktAuthEvent.AccountSwitched -> {
            // Both caches are cleared before the reload, so the new account is not served the
            // previous account's cached data.
            traktStatusProvider.clearCache()
            traktETagInterceptor.clearCache()
            // Reload watch status for the new user and trigger a fresh sync
            applicationScope.launch { reloadWatchStatusForSwitchedAccount(event) }
            TraktSyncWorker.Scheduler.enqueueOneTimeSync(this)
            // Home channels exist only on leanback (Android TV) devices.
            if (packageManager.hasSystemFeature("android.software.leanback")) {
                homeChannelManager.clearChannels()
                HomeChannelUpdateWorker.Scheduler.enqueueUpdate(this)
            }
        }
        is TraktAuthEvent.AccountCleared -> {
            // Cancel periodic sync worker and clear ETag cache
            WorkManager.getInstance(this).cancelUniqueWork("trakt_periodic_sync")
            // Unknown unique-work names are cancelled silently, so these strings must match the
            // names the schedulers use.
            traktETagInterceptor.clearCache()
            if (packageManager.hasSystemFeature("android.software.leanback")) {
                homeChannelManager.clearChannels()
                WorkManager.getInstance(this).cancelUniqueWork("home_channel_update")
                WorkManager.getInstance(this).cancelUniqueWork("home_channel_update_once")
            }
        }
    }
}
