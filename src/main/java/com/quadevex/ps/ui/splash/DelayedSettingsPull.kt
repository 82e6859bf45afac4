package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.supabase.SettingsSyncManager
import kotlinx.coroutines.withTimeout

// Waits up to 3s for the settings pull.
internal suspend fun delayedSettingsPull(activity: SyncSplashActivity, key: String): SettingsSyncManager.SyncOutcome =
    withTimeout(3_000L) { settingsPullCoroutine(activity, key) }
