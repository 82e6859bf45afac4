/*
 * Hands the splash sync to SyncSplashActivity.runSplashSync for the given activity.
 */
package com.quadevex.ps.ui.splash

// ── Splash sync job ─────────────────────────────────────────────────────────

internal suspend fun splashSyncRunner(activity: SyncSplashActivity) {
    SyncSplashActivity.runSplashSync(activity)
}
