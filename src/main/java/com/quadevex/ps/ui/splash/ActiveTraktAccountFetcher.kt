/*
 * Returns the active Trakt account from the activity's repository, or null when none exists.
 */
package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.local.entity.TraktAccount

internal suspend fun activeTraktAccountFetcher(activity: SyncSplashActivity): TraktAccount? =
    activity.traktAccountRepository.getActiveAccount()
