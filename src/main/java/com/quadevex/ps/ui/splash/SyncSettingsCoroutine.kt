/*
 * Clears the local data held by the activity's settings sync manager.
 */
package com.quadevex.ps.ui.splash

internal suspend fun syncSettingsCoroutine(activity: SyncSplashActivity) {
    activity.settingsSyncManager.clearLocalData()
}
