package com.quadevex.ps.ui.splash

/**
 * Returns true if the cached continue-watching list is not empty.
 */
internal suspend fun continueWatchingCacheCheck(activity: SyncSplashActivity): Boolean =
    activity.continueWatchingRepository.loadFromCache().isNotEmpty()
