/*
 * Sends the RPDB API key through settingsSyncManager for cloud sync, logging any Exception as a
 * warning instead of rethrowing it.
 */
package com.quadevex.ps.ui.mobile.settings

import android.util.Log

internal suspend fun MobileAccountsFragment.pushRpdbData(apiKey: String) {
        try {
            settingsSyncManager.pushRpdbData(apiKey)
        } catch (e: Exception) {
            Log.w("MobileAccountsFragment", "Failed to push RPDB data to cloud", e)
        }
    }
