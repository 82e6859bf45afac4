package com.quadevex.ps.data.supabase

import android.content.Context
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
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.UserCollectionEntity
import com.quadevex.ps.data.model.UserCollectionData
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AddonBackup
import unnamed.AppLog
import unnamed.ProfileRowConfigs
import unnamed.RowConfigBackup
import unnamed.SyncState
import unnamed.TraktProfileBackup
import unnamed.de9
import unnamed.l75
import unnamed.p49

/**
 * Restores this device's settings from the server row for the linked user, and reports progress
 * through the shared syncState.
 */
@Singleton
class SettingsSyncManager @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dispatcher: de9,
    private val deviceManager: DeviceManager,
    private val credentialEncryption: CredentialEncryption,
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
    private val screenConfigRepository: Lazy<ScreenConfigRepository>,
    private val preferencesRepository: PreferencesRepository,
    private val userCollectionDao: UserCollectionDao,
    private val supabaseClient: l75,
    private val json: Json,
    private val syncState: MutableStateFlow<SyncState>,
    private val sessionStore: p49
) {
    companion object {
        private const val TAG = "SettingsSyncManager"
    }

    /**
     * Outcome of a pull. LocalDataCleared means the server had no row while local data existed, so
     * local data was wiped and the device unlinked.
     */
    sealed class PullResult {
        object LocalDataCleared : PullResult()
        object Failed : PullResult()
        object Success : PullResult()
    }

    /**
     * The pin together with the user ID derives the key for every encrypted field. A wrong pin
     * fails each section's decryption separately; it does not fail the whole pull.
     */
    suspend fun pullSettings(pin: String): PullResult {
        val userId = deviceManager.getUserId()
        // Returns before syncState is touched, so a missing user ID leaves the state as it was.
        if (userId == null) {
            Log.w(TAG, "Cannot pull data: no user ID (device not properly linked)")
            return PullResult.Failed
        }
        // The same userId and pin always give the same key. It decrypts the Trakt profiles, the
        // debrid accounts and both API keys below.
        val key = CredentialEncryption.hashSha256(userId, pin)
        // Every path after this sets syncState back to Idle or to Error.
        syncState.value = SyncState.Syncing
        AppLog.logWarning(TAG, "Starting pull sync for user: $userId")
        try {
            val settings = withSessionRefresh { loadSettings(userId) }
            // A missing server row only counts as an account deletion if this device holds Trakt
            // accounts or addons. With neither, it is treated as a first pull with nothing to
            // restore.
            if (settings == null) {
                val hasTraktAccounts = traktAccountDao.getAllAccountsSync().isNotEmpty()
                val localAddonsEmpty = installedAddonDao.getAllAddonsSorted().isEmpty()
                if (!hasTraktAccounts && localAddonsEmpty) {
                    AppLog.logWarning(TAG, "No server data found, nothing to restore")
                    syncState.value = SyncState.Idle
                    return PullResult.Success
                }
                Log.w(
                    TAG,
                    "Server has no settings but local data exists \u2014 account deleted from dashboard. Clearing local data."
                )
                clearLocalData()
                deviceManager.unlink()
                syncState.value = SyncState.Idle
                return PullResult.LocalDataCleared
            }

            // Each section has its own try, so a bad section is logged and the rest still restore.
            // CancellationException is rethrown so coroutine cancellation is not swallowed.
            try {
                val encryptedProfiles = settings.traktProfiles
                if (encryptedProfiles != null) {
                    val profilesJson = credentialEncryption.decrypt(encryptedProfiles, key)
                    val profiles = json.decodeFromString(
                        ListSerializer(TraktProfileBackup.serializer()),
                        profilesJson
                    )
                    // A new profile is inserted whole. An existing one keeps its local fields and
                    // only takes the cloud tokens, with a fixed token type and scope.
                    for (profile in profiles) {
                        val existing = traktAccountDao.getAccountBySlug(profile.userSlug)
                        if (existing == null) {
                            AppLog.logWarning(
                                TAG,
                                "Restoring new Trakt profile: userSlug=${profile.userSlug}, userName=${profile.userName}"
                            )
                            traktAccountDao.upsert(profile.toEntity())
                        } else {
                            traktAccountDao.updateTokens(
                                profile.userSlug,
                                profile.accessToken,
                                profile.refreshToken,
                                profile.expiresAt,
                                "Bearer",
                                "public"
                            )
                            AppLog.logWarning(TAG, "Updated tokens for existing Trakt profile: ${profile.userSlug}")
                        }
                    }
                    AppLog.logWarning(TAG, "Restored ${profiles.size} Trakt profiles")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Failed to restore Trakt profiles", e)
            }

            val addonsJson = settings.addons
            if (addonsJson != null) {
                try {
                    val cloudAddons = json.decodeFromString(ListSerializer(AddonBackup.serializer()), addonsJson)
                    val localAddons = installedAddonDao.getAllAddonsSorted()
                    // On a fresh install the cloud list is copied as is. An empty cloud list never
                    // deletes local addons in either branch.
                    if (localAddons.isEmpty()) {
                        if (cloudAddons.isNotEmpty()) {
                            installedAddonDao.upsertAddons(cloudAddons.map { it.toEntity() })
                            for (addon in cloudAddons) {
                                for (config in addon.configs) {
                                    addonConfigDao.upsertConfig(
                                        AddonConfigEntity(addon.instanceId ?: addon.addonId, config.key, config.value)
                                    )
                                }
                            }
                            AppLog.logWarning(TAG, "Fresh install: restored ${cloudAddons.size} addons from cloud")
                        }
                    } else if (cloudAddons.isNotEmpty()) {
                        val cloudIds = cloudAddons.map { it.instanceId ?: it.addonId }.toSet()
                        for (addon in cloudAddons) {
                            installedAddonDao.upsertAddon(addon.toEntity())
                            for (config in addon.configs) {
                                addonConfigDao.upsertConfig(
                                    AddonConfigEntity(addon.instanceId ?: addon.addonId, config.key, config.value)
                                )
                            }
                        }
                        // Local addons that the cloud no longer has are removed with their configs and rows
                        val staleAddons = localAddons.filter { it.instanceId !in cloudIds }
                        for (stale in staleAddons) {
                            installedAddonDao.deleteAddonByInstanceId(stale.instanceId)
                            addonConfigDao.deleteConfigsForAddon(stale.instanceId)
                            // The trailing colon keeps the prefix exact, so removing instance "a1"
                            // leaves rows for "a12" alone.
                            rowConfigDao.deleteRowsByDataSourcePrefix("addon_catalog:" + stale.instanceId + ":")
                            rowConfigDao.deleteRowsByDataSourcePrefix("addon_search:" + stale.instanceId + ":")
                            AppLog.logWarning(TAG, "Removed local-only addon not in cloud: ${stale.instanceId}")
                        }
                        AppLog.logWarning(
                            TAG,
                            "Merged ${cloudAddons.size} cloud addons, removed ${staleAddons.size} stale local addons"
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to restore addons", e)
                }
            }

            val rowConfigsElement = settings.rowConfigs
            if (rowConfigsElement != null) {
                try {
                    // rowConfigs may be a JSON string that holds encoded JSON, or inline JSON.
                    // Both are turned into one text for decoding.
                    val rowConfigsJson = if (rowConfigsElement is JsonPrimitive) {
                        rowConfigsElement.content
                    } else {
                        rowConfigsElement.toString()
                    }
                    // The flat list is tried first. In the grouped format, each row takes the
                    // profileSlug of its group.
                    val cloudRows: List<RowConfigBackup> = try {
                        json.decodeFromString(ListSerializer(RowConfigBackup.serializer()), rowConfigsJson)
                    } catch (e: Exception) {
                        // Fall back to the format grouped by profile
                        try {
                            json.decodeFromString(ProfileRowConfigs.serializer(), rowConfigsJson).profiles
                                .flatMap { group -> group.rows.map { row -> row.copy(profileSlug = group.profileSlug) } }
                        } catch (e2: Exception) {
                            Log.w(TAG, "Row configs in unknown format, skipping restore")
                            emptyList()
                        }
                    }
                    // An empty or unreadable cloud list leaves local rows untouched.
                    if (cloudRows.isNotEmpty()) {
                        val rowEntities = cloudRows.map { it.toEntity() }
                        val profileSlugs = rowEntities.map { it.profileSlug }.distinct()
                        // Sort choices made locally, kept across the restore
                        val localSorts = mutableMapOf<String, Pair<String?, String?>>()
                        for (profileSlug in profileSlugs) {
                            for (row in rowConfigDao.getAllRowsForProfileDirect(profileSlug)) {
                                if (row.sortBy == null && row.sortHow == null) {
                                    continue
                                }
                                localSorts[row.id] = Pair(row.sortBy, row.sortHow)
                            }
                        }
                        // Only profiles that appear in the cloud rows are cleared and rewritten.
                        // Rows of other profiles stay as they are.
                        withContext(Dispatchers.IO) {
                            for (profileSlug in profileSlugs) {
                                rowConfigDao.deleteAllRowsForProfile(profileSlug)
                            }
                            rowConfigDao.insertRows(
                                rowEntities.map { row ->
                                    val localSort = localSorts[row.id]
                                    if (localSort == null) {
                                        row
                                    } else {
                                        row.copy(sortBy = localSort.first, sortHow = localSort.second)
                                    }
                                }
                            )
                        }
                        // Runs after the restored rows are in place, once for each restored
                        // profile.
                        for (profileSlug in profileSlugs) {
                            screenConfigRepository.get().syncDeletedDefaultsFromCloudRestore(profileSlug)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to restore row configs", e)
                }
            }

            val collectionsElement = settings.userCollections
            if (collectionsElement != null) {
                try {
                    val collectionsJson = if (collectionsElement is JsonPrimitive) {
                        collectionsElement.content
                    } else {
                        collectionsElement.toString()
                    }
                    val collections: List<UserCollectionData> = try {
                        json.decodeFromString(ListSerializer(UserCollectionData.serializer()), collectionsJson)
                    } catch (e: Exception) {
                        Log.w(TAG, "User collections in unknown format, skipping restore")
                        emptyList()
                    }
                    // Collections are replaced as a whole only when the cloud has at least one.
                    // Each is stored as its re-encoded JSON under its id.
                    if (collections.isNotEmpty()) {
                        val entities = collections.map { data ->
                            UserCollectionEntity(data.id, json.encodeToString(UserCollectionData.serializer(), data))
                        }
                        withContext(Dispatchers.IO) {
                            userCollectionDao.deleteAll()
                            userCollectionDao.insertAll(entities)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to restore user collections", e)
                }
            }

            // Pending deletions are pushed before any debrid account is restored. Otherwise a
            // provider removed on this device could come back from the cloud.
            val pendingDeletions = syncPreferences().getStringSet("pending_debrid_deletions", emptySet())
                ?: emptySet()
            if (pendingDeletions.isNotEmpty()) {
                Log.w(TAG, "Found pending debrid deletions: $pendingDeletions \u2014 retrying push before restore")
                // Loops over a copy, so changes to the stored set during the retries do not
                // disturb the loop.
                for (provider in pendingDeletions.toSet()) {
                    try {
                        if (pushDebridDeletion(provider, pin)) {
                            Log.w(TAG, "Retry push succeeded for $provider \u2014 deletion confirmed in cloud")
                        } else {
                            Log.w(TAG, "Retry push returned false for $provider \u2014 keeping pending flag")
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed retry is logged and the other providers are still tried. The
                        // pull goes on.
                        Log.w(TAG, "Retry push failed for $provider \u2014 keeping pending flag, skipping restore", e)
                    }
                }
            }

            // Any provider still flagged after the retries is not restored, even when the server
            // has its data.
            if (hasPendingDeletion("premiumize")) {
                Log.w(TAG, "Skipping Premiumize restore: pending local deletion")
            } else {
                settings.premiumize?.let { restorePremiumize(it, key) }
            }
            if (hasPendingDeletion("realdebrid")) {
                Log.w(TAG, "Skipping RealDebrid restore: pending local deletion")
            } else {
                settings.realDebrid?.let { restoreRealDebrid(it, key) }
            }
            if (hasPendingDeletion("alldebrid")) {
                Log.w(TAG, "Skipping AllDebrid restore: pending local deletion")
            } else {
                settings.allDebrid?.let { restoreAllDebrid(it, key) }
            }
            if (hasPendingDeletion("torbox")) {
                Log.w(TAG, "Skipping TorBox restore: pending local deletion")
            } else {
                settings.torBox?.let { restoreTorBox(it, key) }
            }
            if (hasPendingDeletion("easydebrid")) {
                Log.w(TAG, "Skipping EasyDebrid restore: pending local deletion")
            } else {
                settings.easyDebrid?.let { restoreEasyDebrid(it, key) }
            }

            settings.rpdbApiKey?.let { restoreRpdbApiKey(it, key) }
            settings.omdbApiKey?.let { restoreOmdbApiKey(it, key) }
            val priorityOrder = settings.debridPriorityOrder
            // The order is stored comma-separated, e.g. "realdebrid,torbox" becomes ["realdebrid",
            // "torbox"]. A blank value leaves the current order as it is.
            if (priorityOrder != null && !priorityOrder.isBlank()) {
                preferencesRepository.setDebridPriorityOrder(priorityOrder.split(","))
                AppLog.logWarning(TAG, "Restored debrid priority order: $priorityOrder")
            }
            syncState.value = SyncState.Idle
            AppLog.logWarning(TAG, "Pull sync completed successfully")
            return PullResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Pull sync failed", e)
            syncState.value = SyncState.Error(e.message ?: "Restore failed")
            return PullResult.Failed
        }
    }
}
