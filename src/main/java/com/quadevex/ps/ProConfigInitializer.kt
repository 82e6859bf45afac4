package com.quadevex.ps

import android.util.Log
import unnamed.AppLogger

/**
     * Initializes Pro configuration and subscription.
     *
     * Checks subscription status if the cache is stale (more than 5 minutes old).
     *
     * Errors are logged but not thrown.
     */
    internal suspend fun QuadevexApp.initializeProConfig() {
        // One try covers both steps, so a failing refresh also skips the subscription check.
        try {
            appConfigRepository.refreshIfStale()

            // Log the current pro_required state
            AppLogger.logWarning(
                "QuadevexApp",
                "Pro required: ${appConfigRepository.isProRequired()}"
            )

            // Eagerly check subscription if cache is stale (5 minutes)
            val lastCheck = proSubscriptionManager.prefs.getLong("last_check", 0L)
            // 5 * 60 * 1000 = 300000 ms; a missing "last_check" reads as 0, so a first run always
            // fetches.
            if (System.currentTimeMillis() - lastCheck > 5 * 60 * 1000L) {
                proSubscriptionManager.fetchSubscription()
            }
        } catch (e: Exception) {
            Log.e("QuadevexApp", "Failed to initialize Pro config", e)
        }
    }
