package com.quadevex.ps.data.supabase

import android.util.Log
import com.quadevex.ps.BuildConfig
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.AddonSyncData
import unnamed.SyncDataRow
import unnamed.TraktTokenData

@Singleton
class SettingsSyncManager @Inject constructor(
    private val deviceManager: DeviceManager,
    private val credentialEncryption: CredentialEncryption,
    private val traktAccountDao: TraktAccountDao,
    private val installedAddonDao: InstalledAddonDao,
    private val addonConfigDao: AddonConfigDao,
    private val rowConfigDao: RowConfigDao,
    private val premiumizeAccountDao: PremiumizeAccountDao,
    private val allDebridAccountDao: AllDebridAccountDao,
    private val omdbRepository: OmdbRepository,
    private val lazyProvider: Lazy<com.quadevex.ps.data.repository.LazyRepository>,
    private val supabaseClient: kotlin.Lazy<SupabaseClient>,
    private val json: Json
) {

    // =========================================================================
    // Trakt Token Sync
    // =========================================================================

    /**
     * Pull Trakt refresh token for a specific account from cloud
     * @param deviceId The hashed device ID
     * @param traktSlug The Trakt username/slug
     * @return The matching Trakt token or null if not found
     */
    suspend fun pullTraktTokens(deviceId: String, traktSlug: String): TraktTokenData? {
        // Without a user ID no request is made, so callers get null just as when no token is
        // found.
        val userId = deviceManager.getUserId() ?: run {
            Log.w(TAG, "Cannot pull Trakt tokens: no user ID (device not properly linked)")
            return null
        }

        // Key is derived from the user ID and the device ID
        val key = credentialEncryption.deriveKey(userId, deviceId)

        return try {
            val row = withSessionRefresh {
                supabaseClient.value.postgrest.from(BuildConfig.SUPABASE_TABLE)
                    .select {
                        filter { eq("user_id", userId) }
                    }
                    .decodeSingleOrNull<SyncDataRow>()
            }
            // A missing row or a null token column both mean "not found".
            val encryptedTokens = row?.traktTokens ?: return null
            val decrypted = credentialEncryption.decrypt(encryptedTokens, key)
            val tokens = json.decodeFromString(
                ListSerializer(TraktTokenData.serializer()),
                decrypted
            )
            // The stored list may hold several Trakt accounts. Only the first entry whose slug
            // matches is returned.
            tokens.firstOrNull { it.slug == traktSlug }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "pullTraktTokens failed", e)
            // Network, decryption and JSON errors all collapse to null here.
            null
        }
    }

    // =========================================================================
    // Addon Data Sync
    // =========================================================================

    /**
     * Push addon data (installed addons + row configs) to cloud
     * @return True if successful
     */
    suspend fun pushAddonData(): Boolean {
        val deviceId = deviceManager.getUserId() ?: run {
            Log.w(TAG, "Cannot push addon data: no user ID (device not properly linked)")
            return false
        }

        return try {
            // Get all installed addons
            val addons = installedAddonDao.getAllAddons().first()
            val addonDataList = addons.map { addon ->
                val configs = addonConfigDao.getConfigsForAddonSync(addon.instanceId)
                AddonSyncData.fromEntity(addon, configs)
            }

            // An empty addon list still encodes to "[]" and is pushed, replacing what the cloud
            // row held.
            val encryptedData = json.encodeToString(
                ListSerializer(AddonSyncData.serializer()),
                addonDataList
            )

            // This update only changes an existing row for this user ID. It does not create one.
            withSessionRefresh { supabaseClient.value.postgrest.from(BuildConfig.SUPABASE_TABLE)
                .update(SyncDataUpdate(addons = encryptedData)) {
                    filter { eq("user_id", deviceId) }
                }}

            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push addon data", e)
            // Any failure is reported as false. Cancellation is still rethrown above.
            false
        }
    }

    sealed class SyncOutcome {
        object Idle : SyncOutcome()
        object Ok : SyncOutcome()
        object Failed : SyncOutcome()
    }

    companion object {
        private const val TAG = "SettingsSyncManager"
    }
}
