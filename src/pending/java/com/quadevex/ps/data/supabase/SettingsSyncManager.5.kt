package com.quadevex.ps.data.supabase

import android.util.Log
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AllDebridSyncData
import unnamed.EasyDebridSyncData
import unnamed.OmdbSyncData
import unnamed.PremiumizeSyncData
import unnamed.RealDebridSyncData
import unnamed.TorBoxSyncData

/**
 * Pushes locally stored settings to the user's rows in the Supabase table "user_devices", selected
 * by the device's user ID. Every push returns false on failure instead of throwing, except for
 * coroutine cancellation.
 */
@Singleton
class SettingsSyncManager @Inject constructor(
    private val deviceManager: DeviceManager,
    private val credentialEncryption: CredentialEncryption,
    private val traktAccountDao: TraktAccountDao,
    private val installedAddonDao: InstalledAddonDao,
    private val premiumizeAccountDao: PremiumizeAccountDao,
    private val realDebridAccountDao: RealDebridAccountDao,
    private val allDebridAccountDao: AllDebridAccountDao,
    private val torBoxAccountDao: TorBoxAccountDao,
    private val easyDebridAccountDao: EasyDebridAccountDao,
    private val omdbRepository: OmdbRepository,
    private val supabaseClient: Lazy<SupabaseClient>,
    private val json: Json
) {
    companion object {
        private const val TAG = "SettingsSyncManager"
    }

    sealed class SyncStatus {
        object Idle : SyncStatus()

        object InProgress : SyncStatus()

        object Complete : SyncStatus()
    }

    /**
     * Push the encrypted account data of [provider] to Supabase. When no local account
     * exists, null is pushed and [clearPendingDeletion] is called for the provider.
     * Returns false when the device has no user ID, the provider is unknown or the push fails.
     */
    suspend fun pushProviderAccount(provider: String, key: String): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push $provider data: no user ID (device not properly linked)")
            return false
        }
        // The encryption key is derived from both the user ID and [key], so a different user ID
        // with the same [key] yields a different encryption key.
        val encryptionKey = CredentialEncryption.hashSha256(userId, key)
        return try {
            // An unknown provider returns false from the whole function here, before any network
            // call or encryption.
            val (column, payload) = when (provider) {
                "premiumize" -> {
                    val account = premiumizeAccountDao.getAccount()
                    "premiumize_data" to account?.let {
                        credentialEncryption.encrypt(
                            json.encodeToString(PremiumizeSyncData.serializer(), PremiumizeSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "realdebrid" -> {
                    val account = realDebridAccountDao.getAccount()
                    "realdebrid_data" to account?.let {
                        credentialEncryption.encrypt(
                            json.encodeToString(RealDebridSyncData.serializer(), RealDebridSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "alldebrid" -> {
                    val account = allDebridAccountDao.getAccount()
                    "alldebrid_data" to account?.let {
                        credentialEncryption.encrypt(
                            json.encodeToString(AllDebridSyncData.serializer(), AllDebridSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "torbox" -> {
                    val account = torBoxAccountDao.getAccount()
                    "torbox_data" to account?.let {
                        credentialEncryption.encrypt(
                            json.encodeToString(TorBoxSyncData.serializer(), TorBoxSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "easydebrid" -> {
                    val account = easyDebridAccountDao.getAccount()
                    "easydebrid_data" to account?.let {
                        credentialEncryption.encrypt(
                            json.encodeToString(
                                EasyDebridSyncData.serializer(),
                                EasyDebridSyncData(it.apiKey, it.paidUntil, it.userId)
                            ),
                            encryptionKey
                        )
                    }
                }
                else -> return false
            }
            // A null payload is sent as JSON null, which clears that provider's column remotely.
            withSessionRefresh { client ->
                client.postgrest.from("user_devices")
                    .update(mapOf(column to payload?.let { JsonPrimitive(it) })) {
                        // Matches on user_id, so every row with this user ID gets the same value.
                        filter { eq("user_id", userId) }
                    }
            }
            // Reached only after the update succeeded; if the update throws, clearPendingDeletion
            // is not called for this provider.
            if (payload == null) {
                clearPendingDeletion(provider)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push $provider data", e)
            false
        }
    }

    /** Push the debrid priority to Supabase. */
    suspend fun pushDebridPriority(): Boolean {
        // Returns false without logging when the device has no user ID.
        val userId = deviceManager.getUserId() ?: return false
        return try {
            withSessionRefresh { client ->
                client.postgrest.from("user_devices")
                    .update(mapOf("debrid_priority" to Settings.DEBRID_PRIORITY)) {
                        filter { eq("user_id", userId) }
                    }
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push debrid priority", e)
            false
        }
    }

    /**
     * Push the encrypted OMDb API key to Supabase, using [key] to derive the encryption key.
     * When no OMDb API key is stored locally, null is pushed.
     */
    suspend fun pushOmdbData(key: String): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push OMDb data: no user ID")
            return false
        }
        val encryptionKey = CredentialEncryption.hashSha256(userId, key)
        return try {
            val apiKey = omdbRepository.getApiKey()
            // A null API key leaves encrypted null, so no encryption runs.
            val encrypted = apiKey?.let {
                credentialEncryption.encrypt(
                    json.encodeToString(OmdbSyncData.serializer(), OmdbSyncData(it)),
                    encryptionKey
                )
            }
            withSessionRefresh { client ->
                // Sends null when no key is stored so the remote value is cleared.
                client.postgrest.from("user_devices")
                    .update(mapOf("omdb_data" to encrypted?.let { JsonPrimitive(it) })) {
                        filter { eq("user_id", userId) }
                    }
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push OMDb data", e)
            false
        }
    }

}
