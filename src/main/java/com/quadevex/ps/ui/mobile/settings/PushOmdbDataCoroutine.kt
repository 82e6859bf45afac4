/*
 * Sends the OMDb API key through settingsSyncManager for cloud sync, logging any Exception as a
 * warning instead of rethrowing it.
 */
package com.quadevex.ps.ui.mobile.settings

import android.util.Log

internal suspend fun MobileAccountsFragment.pushOmdbData(apiKey: String) {
        try {
            settingsSyncManager.pushOmdbData(apiKey)
        } catch (e: Exception) {
            Log.w("MobileAccountsFragment", "Failed to push OMDb data to cloud", e)
        }
    }
