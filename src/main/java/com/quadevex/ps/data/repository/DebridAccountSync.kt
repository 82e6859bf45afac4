package com.quadevex.ps.data.repository

import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLog

/**
 * Pushes the provider's stored account to the cloud settings after it changed. Skipped while the
 * device is not linked; a failed or slow push (over 5 s) is only logged, so saving or removing the
 * account still succeeds.
 */
internal suspend fun pushDebridAccount(
    providerId: String,
    settingsSyncManager: Lazy<SettingsSyncManager>,
    deviceManager: Lazy<DeviceManager>,
) {
    try {
        val token = deviceManager.get().getCurrentUserId() ?: return
        val success = withTimeoutOrNull(5000L) { settingsSyncManager.get().pushProviderAccount(providerId, token) }
        if (success != true) AppLog.w("DebridCloudSync", "$providerId cloud sync timed out or returned false")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.w("DebridCloudSync", "$providerId cloud sync failed: ${e.message}")
    }
}
