/*
 * Chooses where the continue-watching list comes from: the cache, else a non-forced load, with a
 * forced load only when remote activity reports changes.
 */
package com.quadevex.ps.ui.splash

import android.util.Log
import com.quadevex.ps.data.model.ContentItem

internal suspend fun continueWatchingLoader(
    forceRefresh: Boolean,
    activity: SyncSplashActivity
): List<ContentItem> {
    // When forceRefresh is true, the remote-activity check is skipped and the cache-or-load path
    // runs directly.
    if (forceRefresh) {
        return activity.continueWatchingRepository.loadFromCache().ifEmpty {
            activity.continueWatchingRepository.load(false)
        }
    }

    val remote = activity.traktSyncRepository.getRemoteActivities()
    // A null remote result counts as unchanged, so the cached path is taken.
    val remoteChanged = remote != null &&
        activity.continueWatchingRepository.hasRemoteContinueWatchingChanges(remote)

    return if (remoteChanged) {
        Log.w("SyncSplashActivity", "CW data changed remotely — force-refreshing in splash")
        activity.continueWatchingRepository.load(true)
    } else {
        activity.continueWatchingRepository.loadFromCache().ifEmpty {
            activity.continueWatchingRepository.load(false)
        }
    }
}
