package com.quadevex.ps.data.supabase

import android.util.Log
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.entity.AllDebridAccount
import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AllDebridSyncData
import unnamed.AppLogger
import unnamed.EasyDebridSyncData
import unnamed.RowConfigSyncData
import unnamed.RpdbSyncData
import unnamed.SupabaseClientProvider
import unnamed.TraktSyncData

@Singleton
class SettingsSyncManager @Inject constructor(
    private val deviceManager: DeviceManager,
    private val credentialEncryption: CredentialEncryption,
    private val traktAccountDao: TraktAccountDao,
    private val installedAddonDao: InstalledAddonDao,
    private val rowConfigDao: RowConfigDao,
    private val premiumizeAccountDao: PremiumizeAccountDao,
    private val allDebridAccountDao: AllDebridAccountDao,
    private val torBoxAccountDao: TorBoxAccountDao,
    private val easyDebridAccountDao: EasyDebridAccountDao,
    private val rpdbRepository: RpdbRepository,
    private val omdbRepository: OmdbRepository,
    private val lazyDependency: Lazy<*>,
    private val preferencesRepository: PreferencesRepository,
    private val supabaseClient: SupabaseClientProvider,
    private val json: Json
) {
    companion object {
        private const val TAG = "SettingsSyncManager"
    }

    sealed class SyncOutcome {
        object Idle : SyncOutcome()
        object Success : SyncOutcome()
        object Failure : SyncOutcome()
    }

    /**
     * Returns false without a linked user ID or on any failure, and true only after the upsert
     * completes.
     */
    suspend fun pushRowConfigs(): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push row configs: no user ID (device not properly linked)")
            return false
        }

        return try {
            // Only these three screens are collected, concatenated in this order. Unlike the Trakt
            // and RPDB payloads, this one is stored unencrypted.
            val allRows = rowConfigDao.getAllRowsForScreenSync("home") +
                rowConfigDao.getAllRowsForScreenSync("movies") +
                rowConfigDao.getAllRowsForScreenSync("tvshows")
            val jsonPayload = json.encodeToString(allRows.map { RowConfigSyncData.fromEntity(it) })

            withSessionRefresh {
                supabaseClient.client.postgrest["row_configs"]
                    .upsert(SettingsPushRowConfigs(userId, rowConfigs = jsonPayload))
            }
            true
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to push row configs", e)
            false
        }
    }

    suspend fun pushRpdbData(syncSecret: String): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push RPDB data: no user ID")
            return false
        }
        // The same userId and syncSecret always produce the same key, so a restore must use the
        // secret that was used for the push.
        val rowKey = credentialEncryption.hashSha256(userId, syncSecret)

        return try {
            // With no stored API key this stays null, and the upsert still runs with that null.
            val encrypted = rpdbRepository.getApiKey()?.let { apiKey ->
                credentialEncryption.encrypt(
                    json.encodeToString(RpdbSyncData(apiKey, rpdbRepository.getPosterType())),
                    rowKey
                )
            }
            withSessionRefresh {
                supabaseClient.client.postgrest["rpdb_keys"]
                    .upsert(SettingsPushRpdbKeys(userId, apiKeyEncrypted = encrypted))
            }
            true
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to push RPDB data", e)
            false
        }
    }

    suspend fun pushTraktData(syncSecret: String): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push Trakt data: no user ID (device not properly linked)")
            return false
        }
        val rowKey = credentialEncryption.hashSha256(userId, syncSecret)

        return try {
            val traktAccounts = traktAccountDao.getAllAccountsSync()
            val jsonPayload = json.encodeToString(traktAccounts.map { TraktSyncData.fromEntity(it) })
            // All accounts are encrypted together as one blob. An empty list is still encrypted
            // and pushed.
            val encrypted = credentialEncryption.encrypt(jsonPayload, rowKey)
            withSessionRefresh {
                supabaseClient.client.postgrest["trakt_accounts"]
                    .upsert(SettingsPushTraktAccounts(userId, accountsEncrypted = encrypted))
            }
            true
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to push Trakt data", e)
            false
        }
    }

    /**
     * Failures such as a wrong rowKey or malformed JSON are logged and swallowed, so the caller
     * cannot tell a skipped or failed restore from a successful one.
     */
    suspend fun restoreAllDebrid(encryptedData: String, rowKey: ByteArray) {
        try {
            val jsonPayload = credentialEncryption.decrypt(encryptedData, rowKey)
            val syncData = json.decodeFromString<AllDebridSyncData>(jsonPayload)

            // The current apiKey field wins; legacyApiKey is only consulted when it is null. If
            // both are null, nothing is written and any local account stays as it was.
            val resolvedApiKey = syncData.apiKey ?: syncData.legacyApiKey
            if (resolvedApiKey == null) {
                Log.w(TAG, "AllDebrid sync data has no API key, skipping restore")
                return
            }

            val resolvedPremiumUntil = syncData.premiumUntil ?: syncData.fallbackPremiumUntil
            val resolvedIsPremium = syncData.isPremium ?: syncData.fallbackIsPremium
            // Always true here, because a null key has already returned above.
            val hasKey = true
            AppLogger.logWarning(TAG, "AllDebrid sync data: hasApiKey=$hasKey, isPremium=$resolvedIsPremium")

            // Fields absent from the sync payload are set to null, the preset is reset to 0, and
            // addedAt records the restore time rather than when the account was first added.
            val account = AllDebridAccount(
                apiKey = resolvedApiKey,
                username = syncData.username,
                email = syncData.email,
                isPremium = resolvedIsPremium,
                isTrial = null,
                isSubscription = null,
                premiumUntil = resolvedPremiumUntil,
                fidelityPoints = null,
                activePresetId = 0,
                addedAt = System.currentTimeMillis()
            )
            allDebridAccountDao.upsert(account)
            AppLogger.logWarning(TAG, "Restored AllDebrid account (isPremium=$resolvedIsPremium, premiumUntil=$resolvedPremiumUntil)")
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to restore AllDebrid", e)
        }
    }

    suspend fun restoreEasyDebrid(encryptedData: String, rowKey: ByteArray) {
        try {
            val jsonPayload = credentialEncryption.decrypt(encryptedData, rowKey)
            val syncData = json.decodeFromString<EasyDebridSyncData>(jsonPayload)

            val resolvedApiKey = syncData.apiKey ?: syncData.legacyApiKey
            if (resolvedApiKey == null) {
                Log.w(TAG, "EasyDebrid sync data has no API key, skipping restore")
                return
            }

            // paidUntil takes precedence over fallbackPaidUntil, in the same way as the API key.
            val resolvedPaidUntil = syncData.paidUntil ?: syncData.fallbackPaidUntil
            val hasKey = true
            AppLogger.logWarning(TAG, "EasyDebrid sync data: hasApiKey=$hasKey, paidUntil=$resolvedPaidUntil")

            // As with AllDebrid, activePresetId resets to 0 and addedAt is the restore time.
            val account = EasyDebridAccount(
                apiKey = resolvedApiKey,
                username = syncData.username,
                paidUntil = resolvedPaidUntil,
                activePresetId = 0,
                addedAt = System.currentTimeMillis()
            )
            easyDebridAccountDao.upsert(account)
            AppLogger.logWarning(TAG, "Restored EasyDebrid account (paidUntil=$resolvedPaidUntil)")
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to restore EasyDebrid", e)
        }
    }

}
