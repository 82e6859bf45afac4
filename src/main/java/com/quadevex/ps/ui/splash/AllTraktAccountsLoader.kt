/*
 * Loads every stored Trakt account in one suspend call through the activity's repository.
 */
package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.local.entity.TraktAccount

internal suspend fun allTraktAccountsLoader(activity: SyncSplashActivity): List<TraktAccount> =
    activity.traktAccountRepository.getAllAccountsSync()
