package com.quadevex.ps.data.supabase

import android.util.Log
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.dao.UserCollectionDao
import com.quadevex.ps.data.model.UserCollectionData
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import unnamed.AddonSyncData
import unnamed.AllDebridSyncData
import unnamed.AppLog
import unnamed.EasyDebridSyncData
import unnamed.OmdbSyncData
import unnamed.PremiumizeSyncData
import unnamed.RealDebridSyncData
import unnamed.RowConfigSyncData
import unnamed.RpdbSyncData
import unnamed.SettingsSyncState
import unnamed.TorBoxSyncData
import unnamed.TraktSyncData
import unnamed.UserSettingsEntity
import unnamed.l75

@Singleton
class SettingsSyncManager @Inject constructor(
    private val deviceManager: DeviceManager,
    private val credentialEncryption: CredentialEncryption,
    // DAOs for reading local data
    private val traktAccountDao: TraktAccountDao,
    private val installedAddonDao: InstalledAddonDao,
    private val addonConfigDao: AddonConfigDao,
    private val rowConfigDao: RowConfigDao,
    private val premiumizeAccountDao: PremiumizeAccountDao,
    private val realDebridAccountDao: RealDebridAccountDao,
    private val allDebridAccountDao: AllDebridAccountDao,
    private val torBoxAccountDao: TorBoxAccountDao,
    private val easyDebridAccountDao: EasyDebridAccountDao,
    private val rpdbRepository: RpdbRepository,
    private val omdbRepository: OmdbRepository,
    private val userCollectionsRepository: Lazy<UserCollectionsRepository>,
    private val preferencesRepository: PreferencesRepository,
    private val userCollectionDao: UserCollectionDao,
    private val supabaseClient: l75,
    private val json: Json,
) {

    private val _syncState = MutableStateFlow<SettingsSyncState>(SettingsSyncState.Idle)

    // ==================== SYNC OPERATIONS ====================

    /**
     * Push all local settings to Supabase.
     *
     * Credential-bearing blobs are encrypted with a key derived from the user ID
     * before [withSessionRefresh] uploads the payload. Row configs and user
     * collections are encoded from their typed models and re-parsed into
     * JsonElements for the [UserSettingsEntity] fields.
     *
     * @return `true` if the sync succeeded, `false` if there is no user ID or on any failure.
     */
    suspend fun pushSettings(): Boolean {
        val userId = deviceManager.getUserId() ?: return false
        // Derive the encryption key from the user ID; every encrypted blob
        // in this payload uses the same key.
        val encryptionKey = credentialEncryption.deriveKey(userId, null)
        _syncState.value = SettingsSyncState.Syncing
        AppLog.w(TAG, "Starting push sync for user: $userId")

        return try {
            // === Read all local data ===

            // Trakt accounts (list, not singular), encrypted as one blob
            val traktAccounts = traktAccountDao.getAllAccountsSync()
            val traktData = credentialEncryption.encrypt(
                json.encodeToString(
                    ListSerializer(TraktSyncData.serializer()),
                    traktAccounts.map { TraktSyncData.fromAccount(it) },
                ),
                encryptionKey,
            )

            // Installed addons, with each addon's nested config rows inlined.
            val installedAddons = installedAddonDao.getAllAddons().first()
            val addonSyncDataList = installedAddons.map { addon ->
                val configs = addonConfigDao.getConfigsForAddonSync(addon.instanceId)
                AddonSyncData.fromEntity(addon, configs)
            }
            val addonSyncDataJson = json.encodeToString(
                ListSerializer(AddonSyncData.serializer()),
                addonSyncDataList,
            )

            // Home/movies/tvshows row configs, concatenated into one ordered list.
            val mergedRows = rowConfigDao.getAllRowsForScreenSync("home") +
                rowConfigDao.getAllRowsForScreenSync("movies") +
                rowConfigDao.getAllRowsForScreenSync("tvshows")
            val rowConfigsJson = json.encodeToString(
                ListSerializer(RowConfigSyncData.serializer()),
                mergedRows.map { RowConfigSyncData.fromEntity(it) },
            )

            // User-imported collection rows, read from the DAO. Each row's JSON is
            // deserialized to a typed UserCollectionData; rows that fail to parse are skipped.
            val collectionSyncItems = userCollectionDao.getAll()
                .mapNotNull { entity ->
                    try {
                        json.decodeFromString(UserCollectionData.serializer(), entity.json)
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to parse user collection ${entity.id} for push", e)
                        null
                    }
                }
            val userCollectionsJson = json.encodeToString(
                ListSerializer(UserCollectionData.serializer()),
                collectionSyncItems,
            )

            // Debrid accounts (nullable). Each encrypted blob wraps the matching
            // DTO's JSON serialization.
            val premiumizeData = premiumizeAccountDao.getAccount()?.let { account ->
                credentialEncryption.encrypt(
                    json.encodeToString(PremiumizeSyncData.serializer(), PremiumizeSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val realDebridData = realDebridAccountDao.getAccount()?.let { account ->
                credentialEncryption.encrypt(
                    json.encodeToString(RealDebridSyncData.serializer(), RealDebridSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val allDebridData = allDebridAccountDao.getAccount()?.let { account ->
                credentialEncryption.encrypt(
                    json.encodeToString(AllDebridSyncData.serializer(), AllDebridSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val torBoxData = torBoxAccountDao.getAccount()?.let { account ->
                credentialEncryption.encrypt(
                    json.encodeToString(TorBoxSyncData.serializer(), TorBoxSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val easyDebridData = easyDebridAccountDao.getAccount()?.let { account ->
                credentialEncryption.encrypt(
                    json.encodeToString(
                        EasyDebridSyncData.serializer(),
                        EasyDebridSyncData(account.apiKey, account.paidUntil, account.userId),
                    ),
                    encryptionKey,
                )
            }

            // RPDB and OMDb API key configs.
            val rpdbData = rpdbRepository.getApiKey()?.let { apiKey ->
                credentialEncryption.encrypt(
                    json.encodeToString(
                        RpdbSyncData.serializer(),
                        RpdbSyncData(apiKey = apiKey, posterType = rpdbRepository.getPosterType()),
                    ),
                    encryptionKey,
                )
            }
            val omdbData = omdbRepository.getApiKey()?.let { apiKey ->
                credentialEncryption.encrypt(
                    json.encodeToString(OmdbSyncData.serializer(), OmdbSyncData(apiKey = apiKey)),
                    encryptionKey,
                )
            }

            // Re-parse the typed collection payloads back to the JsonElement shape
            // UserSettingsEntity expects.
            val rowConfigsElement = json.decodeFromString(JsonElement.serializer(), rowConfigsJson)
            val userCollectionsElement = json.decodeFromString(JsonElement.serializer(), userCollectionsJson)

            // === Assemble the UserSettingsEntity payload ===
            val settings = UserSettingsEntity(
                userId = userId,
                traktData = traktData,
                premiumizeData = premiumizeData,
                realDebridData = realDebridData,
                allDebridData = allDebridData,
                torBoxData = torBoxData,
                easyDebridData = easyDebridData,
                rpdbData = rpdbData,
                omdbData = omdbData,
                installedAddons = addonSyncDataJson,
                rowConfigs = rowConfigsElement,
                userCollections = userCollectionsElement,
                debridPriorityOrder = preferencesRepository.getDebridPriorityOrder().joinToString(","),
                syncVersion = System.currentTimeMillis(),
                clientUpdatedAt = Instant.now().toString(),
            )

            withSessionRefresh { uploadSettings(settings) }
            _syncState.value = SettingsSyncState.Success
            AppLog.w(TAG, "Push sync completed successfully")
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(TAG, "Push sync failed", e)
            _syncState.value = SettingsSyncState.Error(e.message ?: "Sync failed")
            false
        }
    }

    sealed class SyncResult {
        object Success : SyncResult()
        object NoRemoteData : SyncResult()
        object Failed : SyncResult()
    }

    companion object {
        private const val TAG = "SettingsSyncManager"
    }
}
