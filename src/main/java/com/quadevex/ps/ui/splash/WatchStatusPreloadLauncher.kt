/*
 * Preloads watch status on the IO dispatcher and suspends until the preload finishes.
 */
package com.quadevex.ps.ui.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun watchStatusPreloadLauncher(activity: SyncSplashActivity) {
    withContext(Dispatchers.IO) {
        watchStatusPreloader(activity)
    }
}
