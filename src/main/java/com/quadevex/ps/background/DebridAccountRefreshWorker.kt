/*
 * Refreshes the stored account of each of five debrid services in turn, then pushes every
 * successfully refreshed one to the cloud settings store for the signed-in user. The repositories
 * and sync managers come from the application's singleton Hilt graph through an entry point,
 * because the constructor takes only the context and work parameters. Each refresh sits in its own
 * try block, so one failure never stops the others. The provider keys collected along the way
 * drive the push step. Every return path reports success, so WorkManager never retries a run.
 */
package com.quadevex.ps.background

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.quadevex.ps.data.repository.AllDebridRepository
import com.quadevex.ps.data.repository.EasyDebridRepository
import com.quadevex.ps.data.repository.PremiumizeRepository
import com.quadevex.ps.data.repository.RealDebridRepository
import com.quadevex.ps.data.repository.TorBoxRepository
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Refreshes debrid provider account info for all configured providers
 * and re-pushes the refreshed providers to Supabase.
 */
class DebridAccountRefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Lists the bindings the worker pulls at run time; each type must be available in
     * SingletonComponent.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface DebridRepositoriesEntryPoint {
        fun premiumizeRepository(): PremiumizeRepository
        fun realDebridRepository(): RealDebridRepository
        fun allDebridRepository(): AllDebridRepository
        fun torBoxRepository(): TorBoxRepository
        fun easyDebridRepository(): EasyDebridRepository
        fun settingsSyncManager(): SettingsSyncManager
        fun deviceManager(): DeviceManager
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            DebridRepositoriesEntryPoint::class.java
        )

        // Holds keys such as "premiumize" for providers whose refresh returned a success Result; a
        // failure Result or thrown exception leaves the key out, so that provider is not pushed.
        val refreshedProviders = mutableListOf<String>()

        // Refresh Premiumize account
        try {
            val result = entryPoint.premiumizeRepository().refreshAccountInfo()
            // A failure Result is dropped without logging; only thrown exceptions reach the catch
            // below.
            result.onSuccess { account ->
                refreshedProviders.add("premiumize")
            }
        } catch (e: Exception) {
            Log.w("DebridRefreshWorker", "Premiumize refresh error", e)
        }

        // Refresh Real-Debrid account (refreshes the access token)
        try {
            // Real-Debrid is refreshed through its access token rather than refreshAccountInfo,
            // but success is recorded the same way.
            val result = entryPoint.realDebridRepository().refreshAccessToken()
            result.onSuccess { account ->
                refreshedProviders.add("realdebrid")
            }
        } catch (e: Exception) {
            Log.w("DebridRefreshWorker", "RealDebrid refresh error", e)
        }

        // Refresh AllDebrid account
        try {
            val result = entryPoint.allDebridRepository().refreshAccountInfo()
            result.onSuccess { account ->
                refreshedProviders.add("alldebrid")
            }
        } catch (e: Exception) {
            Log.w("DebridRefreshWorker", "AllDebrid refresh error", e)
        }

        // Refresh TorBox account
        try {
            val result = entryPoint.torBoxRepository().refreshAccountInfo()
            result.onSuccess { account ->
                refreshedProviders.add("torbox")
            }
        } catch (e: Exception) {
            Log.w("DebridRefreshWorker", "TorBox refresh error", e)
        }

        // Refresh EasyDebrid account
        try {
            val result = entryPoint.easyDebridRepository().refreshAccountInfo()
            result.onSuccess { account ->
                refreshedProviders.add("easydebrid")
            }
        } catch (e: Exception) {
            Log.w("DebridRefreshWorker", "EasyDebrid refresh error", e)
        }

        // With nothing refreshed there is nothing to push, so the sync and device managers are
        // never resolved.
        if (refreshedProviders.isEmpty()) {
            return Result.success()
        }

        // Re-push refreshed account info to Supabase
        try {
            val syncManager = entryPoint.settingsSyncManager()
            val deviceManager = entryPoint.deviceManager()
            // Without a signed-in user the push is skipped and the run still succeeds.
            val userId = deviceManager.getCurrentUserId()
                ?: return Result.success()

            // Pushes run one at a time in refresh order; the inner catch means a failing push for
            // "torbox" still lets "easydebrid" be pushed.
            for (provider in refreshedProviders) {
                try {
                    syncManager.pushProviderAccount(provider, userId)
                } catch (e: Exception) {
                    Log.w("DebridRefreshWorker", "Failed to push $provider to cloud: ${e.message}")
                }
            }
        } catch (e: Exception) {
            // Catches failures resolving the managers or reading the user id, logging only the
            // message without the stack trace.
            Log.w("DebridRefreshWorker", "Cloud sync after refresh failed (non-fatal): ${e.message}")
        }

        return Result.success()
    }
}
