package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.supabase.SettingsSyncManager

// ── Supabase settings sync ──────────────────────────────────────────────────

internal suspend fun settingsPullCoroutine(activity: SyncSplashActivity, key: String): SettingsSyncManager.SyncOutcome =
    activity.settingsSyncManager.pullSettings(key)
