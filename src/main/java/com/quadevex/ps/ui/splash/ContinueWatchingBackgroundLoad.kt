/*
 * Runs the continue-watching load on the IO dispatcher so repository work stays off the caller's
 * thread, passing forceRefresh through unchanged.
 */
package com.quadevex.ps.ui.splash

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun continueWatchingBackgroundLoad(
    forceRefresh: Boolean,
    activity: SyncSplashActivity
): List<ContentItem> =
    withContext(Dispatchers.IO) { continueWatchingLoader(forceRefresh, activity) }
