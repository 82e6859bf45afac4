package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.local.entity.TraktAccount

// ── Trakt sync logic ────────────────────────────────────────────────────────

internal suspend fun activeTraktAccountQuery(activity: SyncSplashActivity): TraktAccount? =
    activity.traktAccountRepository.getActiveAccount()
