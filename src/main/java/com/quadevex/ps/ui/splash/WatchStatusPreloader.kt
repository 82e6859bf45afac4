/*
 * Asks the activity's watch status repository to preload its data.
 */
package com.quadevex.ps.ui.splash

internal suspend fun watchStatusPreloader(activity: SyncSplashActivity) {
    activity.watchStatusRepository.preload()
}
