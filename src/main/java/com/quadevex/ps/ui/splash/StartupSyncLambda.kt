/*
 * Runs the splash-screen startup sequence as one suspend function, reading and writing
 * SyncSplashActivity's views, preferences and services. It either hands control to an update
 * dialog and stops, or restores the stored cloud session, forces a refresh, and syncs settings
 * with a 3-second cap. It then makes sure Trakt data is synced or queued, spends one shared
 * 5-second budget on preloads, and starts the next screen before finishing the splash. The Trakt
 * account lookup starts on the passed scope before the session work, so the two overlap, and is
 * awaited afterwards. A dead session, a deleted account and the profile picker each end the
 * sequence early.
 */
package com.quadevex.ps.ui.splash

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.quadevex.ps.MainActivity
import com.quadevex.ps.R
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.ui.profile.ProfilePickerActivity
import com.quadevex.ps.util.PlatformUtils
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.App

/**
 * Startup sequence for SyncSplashActivity: checks for an available update and shows the
 * update dialog if there is one; otherwise restores the cloud session, syncs cloud settings
 * and Trakt data, pre-loads home data and then routes to the profile picker or the main screen.
 */
internal class StartupSyncLambda(
    private val activity: SyncSplashActivity
) {
    /**
     * Views are set between suspensions, so the caller's dispatcher must allow UI access; blocking
     * work is moved to Dispatchers.IO with withContext.
     */
    suspend fun run(startupPrefetchScope: CoroutineScope) {
        activity.statusText.text = activity.getString(R.string.checking_for_updates)

        val updateResult = activity.checkForUpdates()
        if (updateResult != null) {
            // The sequence ends here; the dialog's callback continues through proceedFromSplash.
            val isForced = updateResult.isForced
            // The forced flag from the check result overrides the forceUpdate value carried in
            // updateInfo, via a copy.
            val dialog = activity.updateDialogFactory.create(
                activity,
                updateResult.updateInfo.copy(forceUpdate = isForced),
                activity
            ) {
                activity.proceedFromSplash()
            }
            dialog.show()
            activity.activeUpdateDialog = dialog
            return
        }

        // Load the Trakt account for the current profile while the cloud session is restored
        val traktAccountDeferred = startupPrefetchScope.async(Dispatchers.IO) {
            activity.loadCurrentTraktAccount()
        }

        // Cloud sync needs both the stored access token and the refresh token from the client's
        // cached session; if either is null, the whole cloud block is skipped and startup goes
        // straight to Trakt.
        val accessToken = activity.session().getStoredAccessToken()
        val cachedSession = activity.session().supabaseClient.auth.currentSessionOrNull()
        val refreshToken = cachedSession?.refreshToken

        // Called whether or not tokens exist.
        activity.session().markOnline()
        if (accessToken != null && refreshToken != null) {
            activity.statusText.text = "Syncing cloud settings..."
            try {
                // The real token lifetime is not known here, so a fixed 3600-second expiry and a
                // null user are used; the forced refresh below replaces this session on success.
                val session = UserSession(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    expiresIn = 3600L,
                    tokenType = "bearer",
                    user = null
                )
                activity.supabaseClient.auth.importSession(session, autoRefresh = true)

                // Force a refresh so we know whether to redirect before continuing.
                var refreshed: Boolean
                // Three outcomes follow: refreshed true on success, sessionDead true on a
                // permanent failure, or both false on a transient failure, which skips cloud sync
                // but lets startup continue.
                var sessionDead = false
                try {
                    activity.supabaseClient.auth.refreshCurrentSession()
                    refreshed = true
                } catch (refreshError: Exception) {
                    Log.w("SyncSplashActivity", "Session refresh failed", refreshError)
                    // A null message becomes empty and matches none of the phrases, so it counts
                    // as transient; a message such as "Invalid Refresh Token: Already Used" counts
                    // as permanent.
                    val msg = refreshError.message ?: ""
                    // Only these errors mean the session is permanently dead; anything else is
                    // treated as transient.
                    val permanentDeath = msg.contains("Invalid Refresh Token") ||
                        msg.contains("Already Used") ||
                        msg.contains("expired") ||
                        msg.contains("User not found")
                    if (permanentDeath) {
                        Log.w("SyncSplashActivity", "Session permanently invalid — account may have been deleted.")
                        sessionDead = true
                    } else {
                        Log.w("SyncSplashActivity", "Session refresh failed (transient) — skipping cloud sync.")
                    }
                    refreshed = false
                }

                if (sessionDead) {
                    // With a dead session but no local user data there is no redirect; refreshed
                    // is false, so sync is skipped and startup continues.
                    if (activity.session().hasLocalUserData()) {
                        Log.w("SyncSplashActivity", "Clearing local data and redirecting to device link.")
                        // Local data is cleared on IO before the tokens, then the new-task and
                        // clear-task flags empty the back stack so Back cannot return to the
                        // splash.
                        withContext(Dispatchers.IO) {
                            activity.clearLocalData()
                        }
                        activity.session().clearTokens()
                        Toast.makeText(
                            activity,
                            "Your session has expired. Please link your device again.",
                            Toast.LENGTH_LONG
                        ).show()
                        val intent = Intent(activity, DeviceLinkActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                        return
                    }
                }

                if (refreshed) {
                    // Prefer the access token of the freshly refreshed session
                    val syncAccessToken =
                        activity.supabaseClient.auth.currentSessionOrNull()?.accessToken ?: accessToken
                    val syncResult = withContext(Dispatchers.IO) {
                        // On timeout the sync is cancelled and null is returned, which is the null
                        // branch below.
                        withTimeoutOrNull(3_000L) {
                            activity.settingsSyncManager.syncFromCloud(syncAccessToken)
                        }
                    }
                    // Only AccountDeleted leaves the sequence; unlike the dead-session path, it
                    // does not clear local data or tokens first.
                    when (syncResult) {
                        is SettingsSyncManager.SyncResult.Success -> Unit
                        is SettingsSyncManager.SyncResult.AccountDeleted -> {
                            Log.w("SyncSplashActivity", "Account deleted from dashboard — redirecting to device link.")
                            Toast.makeText(
                                activity,
                                "Your account was deleted. Please link your device again.",
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(activity, DeviceLinkActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(intent)
                            activity.finish()
                            return
                        }
                        is SettingsSyncManager.SyncResult.Failed -> {
                            Log.w("SyncSplashActivity", "Cloud settings sync failed")
                        }
                        null -> {
                            Log.w("SyncSplashActivity", "Cloud settings sync timed out (3s) — continuing")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from importSession or the sync ends up here, and startup carries
                // on without cloud settings.
                Log.e("SyncSplashActivity", "Failed to sync cloud settings", e)
            }
        }

        // Awaited only here, so the early exits above return without awaiting this result.
        var currentAccount = traktAccountDeferred.await()
        // If the current profile has no Trakt account, any stored account is used instead.
        if (currentAccount == null) {
            currentAccount = withContext(Dispatchers.IO) {
                activity.findAnyTraktAccount()
            }
        }
        if (currentAccount == null) {
            activity.statusText.text = activity.getString(R.string.sync_skip_no_trakt)
            activity.progressBar.progress = 100
        } else {
            val hasCachedTraktData = withContext(Dispatchers.IO) {
                activity.hasCachedTraktData()
            }
            val hasSyncedBefore = currentAccount.lastSyncAt != null
            // Cached data plus a previous sync queues a background one-time worker without
            // waiting; a missing lastSyncAt runs a full sync inline; a previous sync with no
            // cached data also syncs inline.
            if (hasCachedTraktData && hasSyncedBefore) {
                activity.statusText.text = "Loading..."
                activity.progressBar.progress = 100
                TraktSyncWorker.enqueueOneTime(activity)
            } else if (!hasSyncedBefore) {
                activity.statusText.text = "Setting up your library..."
                System.currentTimeMillis()
                activity.performTraktSync()
            } else {
                activity.statusText.text = "Syncing library..."
                System.currentTimeMillis()
                activity.performTraktSync()
            }
        }

        // Combined budget for the Continue Watching and watch status preloads
        val preloadBudgetEnd = System.currentTimeMillis() + 5_000L

        // Pre-load Continue Watching data while the splash is shown
        if (currentAccount != null) {
            // The budget is taken after the Trakt step, so sync time does not count against it; if
            // this preload takes 3.2 s, watch status gets the remaining 1.8 s.
            val remainingBudgetForContinueWatching = preloadBudgetEnd - System.currentTimeMillis()
            if (remainingBudgetForContinueWatching > 0) {
                activity.statusText.text = "Loading..."
                // Skip the full Trakt sync if one ran within the last 5 minutes
                val fullSyncIntervalMs = 5 * 60 * 1000L
                val lastHomeTraktSyncMs = activity.preferencesRepository.lastTraktSyncAtMs
                // Example: a last sync 120,000 ms ago is below 300,000, so the Trakt sync is
                // skipped; a stored value of 0 gives a huge difference, so it is not.
                val preferFastDeltaSync =
                    (System.currentTimeMillis() - lastHomeTraktSyncMs) < fullSyncIntervalMs
                try {
                    // The timeout result is ignored; a preload that runs out of budget is
                    // cancelled and startup moves on.
                    withTimeoutOrNull(remainingBudgetForContinueWatching) {
                        activity.preloadContinueWatching(skipTraktSync = preferFastDeltaSync)
                    }
                } catch (e: Exception) {
                    Log.w("SyncSplashActivity", "Failed to pre-load Continue Watching", e)
                }
            }
        }

        // Pre-load watch status with whatever is left of the budget
        val remainingBudgetForWatchStatus = preloadBudgetEnd - System.currentTimeMillis()
        // This runs even without a Trakt account and then has almost the whole 5 s available.
        if (remainingBudgetForWatchStatus > 0) {
            try {
                withTimeoutOrNull(remainingBudgetForWatchStatus) {
                    activity.preloadWatchStatus()
                }
            } catch (e: Exception) {
                Log.w("SyncSplashActivity", "Failed to pre-load watch status", e)
            }
        }

        // Small animation buffer so the user sees the spinner spinning briefly
        delay(300)

        // A single stored account never shows the picker, whatever the setting says.
        val allAccounts = withContext(Dispatchers.IO) { activity.loadAllTraktAccounts() }

        // Profile picker if there are multiple profiles and the setting is enabled, else main
        if (allAccounts.size > 1 && activity.preferencesRepository.showProfilePickerOnStart) {
            // This path leaves App.startupInitialized unchanged and starts the picker without the
            // task-clearing flags used for the main screen.
            activity.startActivity(Intent(activity, ProfilePickerActivity::class.java))
            activity.finish()
            return
        }
        // TV devices get MainActivity; everything else gets MobileMainActivity.
        val destination = if (PlatformUtils.isTv(activity)) {
            MainActivity::class.java
        } else {
            MobileMainActivity::class.java
        }
        // Set before the main destination starts, and only on this path.
        App.startupInitialized = true
        activity.startActivity(Intent(activity, destination).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity.finish()
    }
}
