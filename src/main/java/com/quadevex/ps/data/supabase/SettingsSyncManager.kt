/*
 * Keeps the app's local settings and one per-user row in a Supabase table in step, in both
 * directions. pullSettings fetches the row and decrypts its credential blobs with a key derived
 * from the user ID and a PIN. It then merges Trakt profiles, addons, row configs, collections,
 * debrid accounts and API keys into the local DAOs and repositories, each section in its own try
 * so that one bad section doesn't stop the rest. The push methods read the same local stores,
 * encrypt credentials and upload the whole payload or a single part of it, always through
 * withSessionRefresh, which retries once after refreshing an expired session. A SharedPreferences
 * set of pending debrid deletions links the two directions: a flagged provider is skipped on
 * restore until its flag is cleared, which pushProviderAccount does after uploading a null
 * account, and the full push and pull report progress through status.
 */
package com.quadevex.ps.data.supabase

import android.content.Context
import android.content.SharedPreferences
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
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import com.quadevex.ps.BuildConfig
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.AllDebridAccount
import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.TorBoxAccount
import com.quadevex.ps.data.local.entity.UserCollectionEntity
import com.quadevex.ps.data.model.UserCollectionItem
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AddonSyncData
import unnamed.AllDebridSyncData
import unnamed.AppLog
import unnamed.AppLogger
import unnamed.EasyDebridSyncData
import unnamed.OmdbSyncData
import unnamed.PremiumizeSyncData
import unnamed.ProfileRowConfigs
import unnamed.RealDebridSyncData
import unnamed.RowConfigSyncData
import unnamed.RpdbSyncData
import unnamed.SyncDataRow
import unnamed.TorBoxSyncData
import unnamed.TraktSyncData
import unnamed.TraktTokenData
import unnamed.UserSettingsEntity

/**
 * One instance is injected app-wide, so every caller observes the same status flow and the same
 * pending-deletion set. screenConfigRepository is a dagger.Lazy, so the repository is only created
 * when pullSettings first calls get() on it.
 */
@Singleton
class SettingsSyncManager @Inject constructor(
    @ApplicationContext val context: Context,
    val supabase: SupabaseClient,
    val deviceManager: DeviceManager,
    val credentialEncryption: CredentialEncryption,
    val traktAccountDao: TraktAccountDao,
    val installedAddonDao: InstalledAddonDao,
    val addonConfigDao: AddonConfigDao,
    val rowConfigDao: RowConfigDao,
    val premiumizeAccountDao: PremiumizeAccountDao,
    val realDebridAccountDao: RealDebridAccountDao,
    val allDebridAccountDao: AllDebridAccountDao,
    val torBoxAccountDao: TorBoxAccountDao,
    val easyDebridAccountDao: EasyDebridAccountDao,
    val rpdbRepository: RpdbRepository,
    val omdbRepository: OmdbRepository,
    val screenConfigRepository: dagger.Lazy<ScreenConfigRepository>,
    val preferencesRepository: PreferencesRepository,
    val userCollectionDao: UserCollectionDao,
) {

    companion object {
        private const val TAG = "SettingsSyncManager"
    }

    /** Progress of a push or pull, for observers of [status]. */
    sealed class SyncStatus {
        /**
         * The starting state. pullSettings also ends here, both after a successful restore and
         * after the server returns no row.
         */
        object Idle : SyncStatus()

        /**
         * pushSettings and pullSettings set this once the user ID is known; the single-part push
         * methods never change status.
         */
        object InProgress : SyncStatus()

        /**
         * Only pushSettings sets this; a successful pull returns to Idle instead.
         */
        object Complete : SyncStatus()

        /**
         * Holds the exception's message, or a fixed fallback text when that message is null.
         */
        data class Error(val message: String) : SyncStatus()
    }

    /**
     * Outcome of [pullSettings], as the accounts screens act on it. Failed: the pull ran, and the
     * app restarts at the sync splash to load what it restored. Idle: the server had no row while
     * local data existed, so the account was deleted from the dashboard; local data was wiped and
     * the device unlinked. Failure: the pull could not run; nothing changed.
     */
    sealed class SyncOutcome {
        object Idle : SyncOutcome()
        object Failed : SyncOutcome()
        object Failure : SyncOutcome()
    }

    /** Outcome of [syncFromCloud] at startup. */
    sealed class SyncResult {
        object Success : SyncResult()
        object AccountDeleted : SyncResult()
        object Failed : SyncResult()
    }

    /**
     * The preferences are opened on first access and reused afterwards. The only key this class
     * reads or writes in them is the pending_debrid_deletions string set.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
    }

    /**
     * ignoreUnknownKeys lets server JSON that carries fields the local sync models lack decode
     * instead of throwing; every decode in this class goes through this instance or its reified
     * helpers.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * The backing flow for status starts at Idle and keeps only the latest value. A collector that
     * is slower than a quick InProgress-to-Idle pass can therefore miss the InProgress step.
     */
    val _status = MutableStateFlow<SyncStatus>(SyncStatus.Idle)

    /**
     * The same flow, exposed under the read-only StateFlow type.
     */
    val status: StateFlow<SyncStatus> = _status

    // Wipes every locally stored account, addon, row config and API key.
    suspend fun clearLocalData() {
        // The deletions run one after another. If one throws, the ones after it don't run, and the
        // error is logged but not rethrown, so pullSettings goes on to clear the registration
        // regardless.
        try {
            traktAccountDao.deleteAllAccounts()
            installedAddonDao.deleteAllAddons()
            rowConfigDao.deleteAllRows()
            premiumizeAccountDao.deleteAccount()
            realDebridAccountDao.deleteAccount()
            allDebridAccountDao.deleteAccount()
            torBoxAccountDao.deleteAccount()
            easyDebridAccountDao.deleteAccount()
            rpdbRepository.clearApiKey()
            omdbRepository.clearApiKey()
            AppLogger.log("SettingsSyncManager", "All local data cleared successfully")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsSyncManager", "Error clearing local data", e)
        }
    }

    /**
     * Removing a name that isn't in the set writes the same contents back. apply() makes the
     * change visible to later reads at once, while the disk write happens in the background.
     */
    fun clearPendingDeletion(service: String) {
        val current = prefs.getStringSet("pending_debrid_deletions", emptySet()) ?: emptySet()
        // A new set is built with set arithmetic rather than changing the returned one. Example:
        // {torbox, realdebrid} minus torbox stores {realdebrid}.
        prefs.edit().putStringSet("pending_debrid_deletions", current - service).apply()
        Log.w("SettingsSyncManager", "Cleared pending deletion flag for $service (remaining: ${current - service})")
    }

    /**
     * Names are matched exactly and case-sensitively: the lookups in pullSettings use lowercase
     * names such as realdebrid, and a flag stored as RealDebrid would not match them.
     */
    fun hasPendingDeletion(service: String): Boolean {
        val pending = prefs.getStringSet("pending_debrid_deletions", emptySet())
        return pending != null && pending.contains(service)
    }

    /**
     * The stored value is a set, so marking the same provider twice leaves a single entry.
     * Example: {torbox} plus realdebrid stores {torbox, realdebrid}.
     */
    fun markPendingDeletion(service: String) {
        val current = prefs.getStringSet("pending_debrid_deletions", emptySet()) ?: emptySet()
        prefs.edit().putStringSet("pending_debrid_deletions", current + service).apply()
        Log.w("SettingsSyncManager", "Marked $service as pending deletion (current pending: ${current + service})")
    }

    /**
     * The pin is used twice: with the user ID it derives the decryption key, and it is passed as
     * the key when pending deletions are retried. Sections restore in a fixed order: Trakt,
     * addons, row configs, collections, pending-deletion retries, debrid accounts, RPDB, OMDb,
     * then the priority order.
     */
    suspend fun pullSettings(pin: String): SyncOutcome {
        val userId = deviceManager.getUserId()
        // Returns before the status is touched, so a missing user ID leaves the state as it was.
        if (userId == null) {
            Log.w(TAG, "Cannot pull data: no user ID (device not properly linked)")
            return SyncOutcome.Failure
        }
        // Every encrypted blob in the row is decrypted with this one key. A blob that fails to
        // decrypt only aborts its own section, which is logged and skipped.
        val key = CredentialEncryption.hashSha256(userId, pin)
        // Every path after this sets the status back to Idle or to Error.
        _status.value = SyncStatus.InProgress
        AppLog.logWarning(TAG, "Starting pull sync for user: $userId")
        try {
            // An expired-session error gets one refresh and retry. Any other fetch error reaches
            // the outer catch, which sets the Error status and returns Failure.
            val settings = withSessionRefresh { fetchUserSettings(userId) }
            // Only Trakt accounts and installed addons count as local data in this check. Debrid
            // accounts, row configs, collections and API keys are not consulted.
            if (settings == null) {
                val hasTraktAccounts = traktAccountDao.getAllAccountsSync().isNotEmpty()
                val localAddonsEmpty = installedAddonDao.getAllAddonsSorted().isEmpty()
                if (!hasTraktAccounts && localAddonsEmpty) {
                    AppLog.logWarning(TAG, "No server data found, nothing to restore")
                    _status.value = SyncStatus.Idle
                    // Failed here means the pull ran but had nothing to restore; local data and
                    // the registration are left as they were.
                    return SyncOutcome.Failed
                }
                Log.w(
                    TAG,
                    "Server has no settings but local data exists \u2014 account deleted from dashboard. Clearing local data."
                )
                // clearLocalData swallows its own errors, so the registration is cleared even when
                // some deletions failed.
                clearLocalData()
                deviceManager.clearRegistration()
                _status.value = SyncStatus.Idle
                return SyncOutcome.Idle
            }

            // Each section below has its own try, so a bad Trakt blob doesn't block the addon,
            // row, collection or account restores.
            try {
                val encryptedProfiles = settings.traktData
                if (encryptedProfiles != null) {
                    val profilesJson = CredentialEncryption.decrypt(encryptedProfiles, key)
                    val profiles = json.decodeFromString(
                        ListSerializer(TraktSyncData.serializer()),
                        profilesJson
                    )
                    var restoredActive: String? = null
                    // Profiles are matched by slug. An unknown profile is inserted whole. A known
                    // one keeps its local record and only gets the new tokens, with the token type
                    // and scope always written as Bearer and public.
                    for (profile in profiles) {
                        val existing = traktAccountDao.getAccountBySlug(profile.userSlug)
                        if (existing == null) {
                            AppLog.logWarning(
                                TAG,
                                "Restoring new Trakt profile: userSlug=${profile.userSlug}, userName=${profile.userName}"
                            )
                            traktAccountDao.upsert(profile.toTraktAccount())
                            // Only a newly inserted profile can become active. If several new ones
                            // are marked active, the last in the list wins, and an existing
                            // profile's active state is never changed here.
                            if (profile.isActive) restoredActive = profile.userSlug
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
                    // The count covers both the inserted and the updated profiles.
                    AppLog.logWarning(TAG, "Restored ${profiles.size} Trakt profiles")
                    // The profile restored as the active one is used at once: its slug stored and
                    // the account read again.
                    restoredActive?.let { screenConfigRepository.get().traktAccountRepository.setActiveAccount(it) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Failed to restore Trakt profiles", e)
            }

            // Addon data is read as plain JSON, not decrypted like the credential blobs.
            val addonsJson = settings.addonData
            if (addonsJson != null) {
                try {
                    // A decode failure skips the whole addon section and leaves the local addons
                    // untouched.
                    val cloudAddons = json.decodeFromString(ListSerializer(AddonSyncData.serializer()), addonsJson)
                    val localAddons = installedAddonDao.getAllAddonsSorted()
                    // With no local addons, the cloud list is inserted in one batch. With local
                    // addons, cloud entries are upserted one at a time and local extras are
                    // removed. An empty cloud list changes nothing in either case.
                    if (localAddons.isEmpty()) {
                        if (cloudAddons.isNotEmpty()) {
                            installedAddonDao.upsertAddons(cloudAddons.map { it.toInstalledAddonEntity() })
                            for (addon in cloudAddons) {
                                for (config in addon.configs) {
                                    // A config is keyed by instanceId, or by addonId when
                                    // instanceId is null; the cloudIds set below uses the same
                                    // key.
                                    addonConfigDao.upsertConfig(
                                        AddonConfigEntity(addon.instanceId ?: addon.addonId, config.fieldId, config.value)
                                    )
                                }
                            }
                            AppLog.logWarning(TAG, "Fresh install: restored ${cloudAddons.size} addons from cloud")
                        }
                    } else if (cloudAddons.isNotEmpty()) {
                        // A cloud addon without an instanceId is counted by its addonId, so a
                        // local addon whose instanceId equals that addonId is kept.
                        val cloudIds = cloudAddons.map { it.instanceId ?: it.addonId }.toSet()
                        for (addon in cloudAddons) {
                            installedAddonDao.upsertAddon(addon.toInstalledAddonEntity())
                            for (config in addon.configs) {
                                addonConfigDao.upsertConfig(
                                    AddonConfigEntity(addon.instanceId ?: addon.addonId, config.fieldId, config.value)
                                )
                            }
                        }
                        // Local addons that the cloud no longer has are removed with their configs and rows
                        val staleAddons = localAddons.filter { it.instanceId !in cloudIds }
                        // Example: local instances a and b, cloud b and c. b and c are upserted; a
                        // is stale and is deleted together with its configs and the rows whose
                        // data source starts with addon_catalog:a: or addon_search:a:.
                        for (stale in staleAddons) {
                            installedAddonDao.deleteAddonByInstanceId(stale.instanceId)
                            addonConfigDao.deleteConfigsForAddon(stale.instanceId)
                            // The trailing colon keeps the prefix from matching longer IDs:
                            // removing addon a does not delete the rows of addon ab.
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
                    // The column may hold the list either as a JSON string or as a JSON array.
                    // content unwraps the first and toString re-serialises the second, so both
                    // give the same text to decode.
                    val rowConfigsJson = if (rowConfigsElement is JsonPrimitive) {
                        rowConfigsElement.content
                    } else {
                        rowConfigsElement.toString()
                    }
                    // The data is first read as a flat list whose rows carry their own
                    // profileSlug. If that throws, it is read as a list of per-profile groups, and
                    // each row is stamped with its group's slug. If both fail, the list is empty
                    // and the local rows stay as they are.
                    val cloudRows: List<RowConfigSyncData> = try {
                        json.decodeFromString(ListSerializer(RowConfigSyncData.serializer()), rowConfigsJson)
                    } catch (e: Exception) {
                        // Fall back to the format grouped by profile
                        try {
                            json.decodeFromString(ListSerializer(ProfileRowConfigs.serializer()), rowConfigsJson)
                                .flatMap { group -> group.rows.map { row -> row.copy(profileSlug = group.profileSlug) } }
                        } catch (e2: Exception) {
                            Log.w(TAG, "Row configs in unknown format, skipping restore")
                            emptyList()
                        }
                    }
                    if (cloudRows.isNotEmpty()) {
                        val rowEntities = cloudRows.map { it.toEntity() }
                        // Only profiles that appear in the cloud rows are replaced; the rows of
                        // other local profiles are left untouched.
                        val profileSlugs = rowEntities.map { it.profileSlug }.distinct()
                        // Sort choices made locally, kept across the restore
                        val localSorts = mutableMapOf<String, Pair<String?, String?>>()
                        for (profileSlug in profileSlugs) {
                            for (row in rowConfigDao.getAllRowsForProfileDirect(profileSlug)) {
                                // Rows with neither sort field set are left out of the map, so the
                                // cloud row's sort values are kept for them.
                                if (row.sortBy == null && row.sortHow == null) {
                                    continue
                                }
                                // The map is keyed by row id alone, whatever the row's profile.
                                localSorts[row.id] = Pair(row.sortBy, row.sortHow)
                            }
                        }
                        // The old rows of each affected profile are deleted, then the cloud rows
                        // are inserted. Example: local r1 has sortBy year and cloud r1 has sortBy
                        // title; r1 is deleted and reinserted with the cloud fields but sortBy
                        // year.
                        withContext(Dispatchers.IO) {
                            for (profileSlug in profileSlugs) {
                                rowConfigDao.deleteAllRowsForProfile(profileSlug)
                            }
                            rowConfigDao.insertAll(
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
                        for (profileSlug in profileSlugs) {
                            // This runs only after the insert, once per restored profile, so the
                            // repository sees the rows just written.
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
                    // The same string-or-array unwrapping as for the row configs.
                    val collectionsJson = if (collectionsElement is JsonPrimitive) {
                        collectionsElement.content
                    } else {
                        collectionsElement.toString()
                    }
                    val collections: List<UserCollectionItem> = try {
                        // Unlike the row configs there is no second format to try, so a failed
                        // decode leaves the local collections as they are.
                        json.decodeFromString(ListSerializer(UserCollectionItem.serializer()), collectionsJson)
                    } catch (e: Exception) {
                        Log.w(TAG, "User collections in unknown format, skipping restore")
                        emptyList()
                    }
                    if (collections.isNotEmpty()) {
                        // Each item is stored as its id plus its own re-encoded JSON, the form
                        // that pushSettings decodes again before pushing.
                        val entities = collections.map { data ->
                            UserCollectionEntity(data.id, json.encodeToString(UserCollectionItem.serializer(), data))
                        }
                        withContext(Dispatchers.IO) {
                            // All local collections are replaced, including ones the cloud lacks.
                            // An empty cloud list skips this block and keeps the local ones.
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

            // The retries run before any debrid restore. A retry that uploads a null account
            // clears its flag, so the checks below then see that provider as unflagged.
            val pendingDeletions = prefs.getStringSet("pending_debrid_deletions", emptySet())
                ?: emptySet()
            if (pendingDeletions.isNotEmpty()) {
                Log.w(TAG, "Found pending debrid deletions: $pendingDeletions \u2014 retrying push before restore")
                // The loop runs over a copy, because clearPendingDeletion stores a new set while
                // it runs. A provider name pushProviderAccount doesn't recognise returns false and
                // keeps its flag.
                for (provider in pendingDeletions.toSet()) {
                    try {
                        // The pin is passed as the key, so the retry encrypts with the same
                        // derived key this pull decrypts with.
                        if (pushProviderAccount(provider, pin)) {
                            Log.w(TAG, "Retry push succeeded for $provider \u2014 deletion confirmed in cloud")
                        } else {
                            Log.w(TAG, "Retry push returned false for $provider \u2014 keeping pending flag")
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w(TAG, "Retry push failed for $provider \u2014 keeping pending flag, skipping restore", e)
                    }
                }
            }

            // The flags are read again here instead of reusing pendingDeletions, so flags cleared
            // by the retries no longer block a restore. settings is still the row fetched at the
            // start, before any retry push.
            if (hasPendingDeletion("premiumize")) {
                Log.w(TAG, "Skipping Premiumize restore: pending local deletion")
            } else {
                // The restore functions catch their own errors, so a bad blob for one provider
                // doesn't stop the others.
                settings.premiumizeData?.let { restorePremiumizeSettings(it, key) }
            }
            if (hasPendingDeletion("realdebrid")) {
                Log.w(TAG, "Skipping RealDebrid restore: pending local deletion")
            } else {
                settings.realdebridData?.let { restoreRealDebridSettings(it, key) }
            }
            if (hasPendingDeletion("alldebrid")) {
                Log.w(TAG, "Skipping AllDebrid restore: pending local deletion")
            } else {
                settings.alldebridData?.let { restoreAllDebrid(it, key) }
            }
            if (hasPendingDeletion("torbox")) {
                Log.w(TAG, "Skipping TorBox restore: pending local deletion")
            } else {
                settings.torboxData?.let { restoreTorBoxSettings(it, key) }
            }
            if (hasPendingDeletion("easydebrid")) {
                Log.w(TAG, "Skipping EasyDebrid restore: pending local deletion")
            } else {
                settings.easydebridData?.let { restoreEasyDebrid(it, key) }
            }

            // RPDB and OMDb have no pending-deletion check and are restored whenever their blob is
            // present.
            settings.rpdbData?.let { restoreRpdbSettings(it, key) }
            settings.omdbData?.let { restoreOmdbSettings(it, key) }
            val priorityOrder = settings.debridPriorityOrder
            // Example: "realdebrid,torbox" becomes [realdebrid, torbox], while null or blank keeps
            // the local order. Entries are not trimmed, so "a, b" gives " b" as its second entry.
            if (priorityOrder != null && !priorityOrder.isBlank()) {
                preferencesRepository.debridPriorityOrder = priorityOrder.split(",")
                AppLog.logWarning(TAG, "Restored debrid priority order: $priorityOrder")
            }
            // Status returns to Idle, not Complete, after a successful pull.
            _status.value = SyncStatus.Idle
            AppLog.logWarning(TAG, "Pull sync completed successfully")
            // Failed is the success result here; syncFromCloud maps it to SyncResult.Success.
            return SyncOutcome.Failed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Pull sync failed", e)
            // Only errors that escape the per-section catches reach this point, mainly errors from
            // the fetch itself or from clearing the registration.
            _status.value = SyncStatus.Error(e.message ?: "Restore failed")
            return SyncOutcome.Failure
        }
    }


    /**
     * The startup splash's pull: [pullSettings] keyed by the session's [accessToken], read as a
     * [SyncResult].
     */
    suspend fun syncFromCloud(accessToken: String): SyncResult = when (pullSettings(accessToken)) {
        // accessToken is passed as pullSettings's pin, so the decryption key is derived from it.
        // The when covers every SyncOutcome, so adding a new outcome forces a new branch here.
        SyncOutcome.Failed -> SyncResult.Success
        SyncOutcome.Idle -> SyncResult.AccountDeleted
        SyncOutcome.Failure -> SyncResult.Failed
    }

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
        // Without a user ID it returns null before any network call.
        val userId = deviceManager.getUserId() ?: run {
            Log.w(TAG, "Cannot pull Trakt tokens: no user ID (device not properly linked)")
            return null
        }

        // Key is derived from the user ID and the device ID
        val key = CredentialEncryption.hashSha256(userId, deviceId)

        return try {
            // The whole row for the user is read. decodeSingleOrNull gives null when no row
            // matches.
            val row = withSessionRefresh {
                supabase.postgrest.from(BuildConfig.SUPABASE_TABLE)
                    .select {
                        filter { eq("user_id", userId) }
                    }
                    .decodeSingleOrNull<SyncDataRow>()
            }
            // No row, or a null traktTokens value, returns null without trying to decrypt.
            val encryptedTokens = row?.traktTokens ?: return null
            val decrypted = CredentialEncryption.decrypt(encryptedTokens, key)
            val tokens = json.decodeFromString(
                ListSerializer(TraktTokenData.serializer()),
                decrypted
            )
            // The first token whose slug matches wins, and no match gives null. Decrypt and decode
            // failures are logged and also give null, so callers can't tell them apart from absent
            // data.
            tokens.firstOrNull { it.slug == traktSlug }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "pullTraktTokens failed", e)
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
        // Holds getUserId's result, which is the value that keys the row written below.
        val deviceId = deviceManager.getUserId() ?: run {
            Log.w(TAG, "Cannot push addon data: no user ID (device not properly linked)")
            return false
        }

        return try {
            // Get all installed addons
            val addons = installedAddonDao.getAllAddons().first()
            // Configs are loaded with one query per addon and nested into that addon's sync entry.
            val addonDataList = addons.map { addon ->
                val configs = addonConfigDao.getConfigsForAddonSync(addon.instanceId)
                AddonSyncData.fromEntity(addon, configs)
            }

            // The addon list is serialised to plain JSON and handed to upsertSettings unencrypted.
            val encryptedData = json.encodeToString(
                ListSerializer(AddonSyncData.serializer()),
                addonDataList
            )

            // Stored in the user's settings row, where pullSettings reads the addons back.
            withSessionRefresh { upsertSettings(deviceId, encryptedData) }

            // Returns true only after the upload returns. Any error, including one that persists
            // after a session refresh, gives false.
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push addon data", e)
            false
        }
    }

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
        // Without a user ID it returns false before status changes.
        val userId = deviceManager.getUserId() ?: return false
        // Derive the encryption key from the user ID; every encrypted blob
        // in this payload uses the same key.
        val encryptionKey = CredentialEncryption.hashSha256(userId, "")
        // From here on, every path sets status to Complete or to Error.
        _status.value = SyncStatus.InProgress
        AppLog.w(TAG, "Starting push sync for user: $userId")

        return try {
            // === Read all local data ===

            // Trakt accounts (list, not singular), encrypted as one blob
            val traktAccounts = traktAccountDao.getAllAccountsSync()
            // All Trakt accounts go into one encrypted list. With no accounts the result is an
            // encrypted empty list, never null.
            val traktData = CredentialEncryption.encrypt(
                json.encodeToString(
                    ListSerializer(TraktSyncData.serializer()),
                    traktAccounts.map { TraktSyncData.fromEntity(it) },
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

            // Home/movies/shows row configs, concatenated into one ordered list.
            val mergedRows = rowConfigDao.getAllRowsForScreenSync("home") +
                rowConfigDao.getAllRowsForScreenSync("movies") +
                rowConfigDao.getAllRowsForScreenSync(ScreenConfigRepository.ScreenType.SHOWS.key)
            // Only the home, movies and shows screens are collected, in that order; rows of any
            // other screen are not pushed.
            val rowConfigsJson = json.encodeToString(
                ListSerializer(RowConfigSyncData.serializer()),
                mergedRows.map { RowConfigSyncData.fromEntity(it) },
            )

            // User-imported collection rows, read from the DAO. Each row's JSON is
            // deserialized to a typed UserCollectionData; rows that fail to parse are skipped.
            val collectionSyncItems = userCollectionDao.getAll()
                .mapNotNull { entity ->
                    try {
                        json.decodeFromString(UserCollectionItem.serializer(), entity.json)
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to parse user collection ${entity.id} for push", e)
                        null
                    }
                }
            val userCollectionsJson = json.encodeToString(
                ListSerializer(UserCollectionItem.serializer()),
                collectionSyncItems,
            )

            // Debrid accounts (nullable). Each encrypted blob wraps the matching
            // DTO's JSON serialization.
            val premiumizeData = premiumizeAccountDao.getAccount()?.let { account ->
                CredentialEncryption.encrypt(
                    json.encodeToString(PremiumizeSyncData.serializer(), PremiumizeSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            // Each provider's field, Premiumize above included, is null when its DAO has no
            // account; otherwise it holds that account's sync JSON encrypted with encryptionKey.
            val realDebridData = realDebridAccountDao.getAccount()?.let { account ->
                CredentialEncryption.encrypt(
                    json.encodeToString(RealDebridSyncData.serializer(), RealDebridSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val allDebridData = allDebridAccountDao.getAccount()?.let { account ->
                CredentialEncryption.encrypt(
                    json.encodeToString(AllDebridSyncData.serializer(), AllDebridSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            val torBoxData = torBoxAccountDao.getAccount()?.let { account ->
                CredentialEncryption.encrypt(
                    json.encodeToString(TorBoxSyncData.serializer(), TorBoxSyncData.fromAccount(account)),
                    encryptionKey,
                )
            }
            // The EasyDebrid payload is built from three account fields directly;
            // restoreEasyDebrid reads the same three back.
            val easyDebridData = easyDebridAccountDao.getAccount()?.let { account ->
                CredentialEncryption.encrypt(
                    json.encodeToString(
                        EasyDebridSyncData.serializer(),
                        EasyDebridSyncData(account.apiKey, account.paidUntil, account.userId),
                    ),
                    encryptionKey,
                )
            }

            // RPDB and OMDb API key configs.
            val rpdbData = rpdbRepository.apiKey?.let { apiKey ->
                CredentialEncryption.encrypt(
                    json.encodeToString(
                        RpdbSyncData.serializer(),
                        RpdbSyncData(apiKey = apiKey, posterType = rpdbRepository.posterType),
                    ),
                    encryptionKey,
                )
            }
            // getApiKey returning null leaves omdbData null. The RPDB blob above pairs its key
            // with posterType, so restoreRpdbSettings can set both.
            val omdbData = omdbRepository.getApiKey()?.let { apiKey ->
                CredentialEncryption.encrypt(
                    json.encodeToString(OmdbSyncData.serializer(), OmdbSyncData(apiKey = apiKey)),
                    encryptionKey,
                )
            }

            // Re-parse the typed collection payloads back to the JsonElement shape
            // UserSettingsEntity expects.
            val rowConfigsElement = json.decodeFromString(JsonElement.serializer(), rowConfigsJson)
            // Decoding the text back into a JsonElement means these two fields go into the payload
            // as structured JSON rather than as strings; pullSettings accepts either form.
            val userCollectionsElement = json.decodeFromString(JsonElement.serializer(), userCollectionsJson)

            // === Assemble the UserSettingsEntity payload ===
            val settings = UserSettingsEntity(
                userId = userId,
                traktData = traktData,
                premiumizeData = premiumizeData,
                realdebridData = realDebridData,
                alldebridData = allDebridData,
                torboxData = torBoxData,
                easydebridData = easyDebridData,
                rpdbData = rpdbData,
                omdbData = omdbData,
                addonData = addonSyncDataJson,
                rowConfigs = rowConfigsElement,
                userCollections = userCollectionsElement,
                debridPriorityOrder = preferencesRepository.debridPriorityOrder.joinToString(","),
                syncVersion = System.currentTimeMillis(),
                updatedAt = Instant.now().toString(),
            )

            // syncVersion and updatedAt both come from the device clock at push time, and the
            // priority list is joined with commas, the form pullSettings splits again. The whole
            // entity goes in one upload, and withSessionRefresh may invoke it a second time after
            // a refresh.
            withSessionRefresh(UploadSettingsListLambda(this, settings))
            _status.value = SyncStatus.Complete
            AppLog.w(TAG, "Push sync completed successfully")
            true
        } catch (e: Exception) {
            // Cancellation is checked inside the general catch here, which has the same effect as
            // the separate catch clause used elsewhere.
            if (e is CancellationException) throw e
            Log.e(TAG, "Push sync failed", e)
            _status.value = SyncStatus.Error(e.message ?: "Sync failed")
            false
        }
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
        // The key is derived the same way pullSettings derives it from the pin, so pushing with
        // the same value as the pin keeps the blob readable by a later pull.
        val encryptionKey = CredentialEncryption.hashSha256(userId, key)
        return try {
            // Each branch pairs a column name with the account's encrypted JSON, or with null when
            // there is no local account. An unknown provider name returns false at once from
            // inside the try, with nothing uploaded.
            val (column, payload) = when (provider) {
                "premiumize" -> {
                    val account = premiumizeAccountDao.getAccount()
                    "premiumize_data" to account?.let {
                        CredentialEncryption.encrypt(
                            json.encodeToString(PremiumizeSyncData.serializer(), PremiumizeSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "realdebrid" -> {
                    val account = realDebridAccountDao.getAccount()
                    "realdebrid_data" to account?.let {
                        CredentialEncryption.encrypt(
                            json.encodeToString(RealDebridSyncData.serializer(), RealDebridSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "alldebrid" -> {
                    val account = allDebridAccountDao.getAccount()
                    "alldebrid_data" to account?.let {
                        CredentialEncryption.encrypt(
                            json.encodeToString(AllDebridSyncData.serializer(), AllDebridSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "torbox" -> {
                    val account = torBoxAccountDao.getAccount()
                    "torbox_data" to account?.let {
                        CredentialEncryption.encrypt(
                            json.encodeToString(TorBoxSyncData.serializer(), TorBoxSyncData.fromAccount(it)),
                            encryptionKey
                        )
                    }
                }
                "easydebrid" -> {
                    val account = easyDebridAccountDao.getAccount()
                    "easydebrid_data" to account?.let {
                        CredentialEncryption.encrypt(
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
            // withSessionRefresh may call this upload a second time after a session refresh.
            withSessionRefresh(UploadSyncRowLambda(this, userId, payload, column))
            // The flag is cleared only after the null upload has returned. If the upload throws,
            // the catch returns false and the flag stays for the next pull's retry.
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
        // Reads no local data itself; the user ID is all it passes to the upload.
        val userId = deviceManager.getUserId() ?: return false
        return try {
            withSessionRefresh(UploadDebridPriorityLambda(this, userId))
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
        // The key is derived as in pushProviderAccount, from the user ID and the caller's key.
        val encryptionKey = CredentialEncryption.hashSha256(userId, key)
        return try {
            val apiKey = omdbRepository.getApiKey()
            val encrypted = apiKey?.let {
                CredentialEncryption.encrypt(
                    json.encodeToString(OmdbSyncData.serializer(), OmdbSyncData(it)),
                    encryptionKey
                )
            }
            // Sends null when no key is stored so the remote value is cleared.
            withSessionRefresh(UploadOmdbDataLambda(this, userId, encrypted))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to push OMDb data", e)
            false
        }
    }

    /**
     * Sends the same home, movies and shows rows as pushSettings, as plain JSON without
     * encryption.
     */
    suspend fun pushRowConfigs(): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.w(TAG, "Cannot push row configs: no user ID (device not properly linked)")
            return false
        }

        return try {
            val allRows = rowConfigDao.getAllRowsForScreenSync("home") +
                rowConfigDao.getAllRowsForScreenSync("movies") +
                rowConfigDao.getAllRowsForScreenSync(ScreenConfigRepository.ScreenType.SHOWS.key)
            // The reified encodeToString picks the serializer from the list's type, giving the
            // same JSON shape as the ListSerializer calls in pushSettings.
            val jsonPayload = json.encodeToString(allRows.map { RowConfigSyncData.fromEntity(it) })

            withSessionRefresh(UploadRowConfigsLambda(this, userId, jsonPayload))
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
        // Derived from the user ID and syncSecret, in the same way pullSettings derives its key
        // from the pin.
        val rowKey = CredentialEncryption.hashSha256(userId, syncSecret)

        return try {
            // With no stored API key, encrypted is null and null is handed to the upload.
            val encrypted = rpdbRepository.apiKey?.let { apiKey ->
                CredentialEncryption.encrypt(
                    json.encodeToString(RpdbSyncData(apiKey, rpdbRepository.posterType)),
                    rowKey
                )
            }
            // A bound reference to invoke is passed as the block, so withSessionRefresh can call
            // it again after a refresh.
            withSessionRefresh(RpdbPushRequest(this, userId, encrypted)::invoke)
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
        // Derived like pullSettings's key, with syncSecret as the second input.
        val rowKey = CredentialEncryption.hashSha256(userId, syncSecret)

        return try {
            val traktAccounts = traktAccountDao.getAllAccountsSync()
            val jsonPayload = json.encodeToString(traktAccounts.map { TraktSyncData.fromEntity(it) })
            // An empty account list still yields an encrypted empty list, which adds nothing when
            // it is restored.
            val encrypted = CredentialEncryption.encrypt(jsonPayload, rowKey)
            withSessionRefresh(TraktPushRequest(this, userId, encrypted)::invoke)
            true
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to push Trakt data", e)
            false
        }
    }

    /**
     * pullSettings calls this with the row's blob and the pin-derived key. Every failure except
     * cancellation is logged here and not rethrown.
     */
    suspend fun restoreAllDebrid(encryptedData: String, rowKey: ByteArray) {
        try {
            val jsonPayload = CredentialEncryption.decrypt(encryptedData, rowKey)
            val syncData = json.decodeFromString<AllDebridSyncData>(jsonPayload)

            // The current field wins, and the legacy one is used only when it is null. With both
            // null, nothing is written.
            val resolvedApiKey = syncData.apiKey ?: syncData.legacyApiKey
            if (resolvedApiKey == null) {
                Log.w(TAG, "AllDebrid sync data has no API key, skipping restore")
                return
            }

            // Each value falls back to its second field only when the first is null.
            val resolvedPremiumUntil = syncData.premiumUntil ?: syncData.fallbackPremiumUntil
            // If both premium fields are null, the account is stored with isPremium false.
            val resolvedIsPremium = syncData.isPremium ?: syncData.fallbackIsPremium
            val hasKey = true
            AppLogger.logWarning(TAG, "AllDebrid sync data: hasApiKey=$hasKey, isPremium=$resolvedIsPremium")

            // Fields absent from the sync payload are set to null, and the verification and
            // creation times record the restore time rather than when the account was first added.
            val account = AllDebridAccount(
                apiKey = resolvedApiKey,
                username = syncData.username,
                email = syncData.email,
                isPremium = resolvedIsPremium ?: false,
                isTrial = null,
                isSubscribed = null,
                premiumUntil = resolvedPremiumUntil,
                fidelityPoints = null,
            )
            allDebridAccountDao.upsert(account)
            AppLogger.logWarning(TAG, "Restored AllDebrid account (isPremium=$resolvedIsPremium, premiumUntil=$resolvedPremiumUntil)")
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to restore AllDebrid", e)
        }
    }

    /**
     * Takes the same blob and key as restoreAllDebrid and follows the same pattern of fallback
     * fields.
     */
    suspend fun restoreEasyDebrid(encryptedData: String, rowKey: ByteArray) {
        try {
            val jsonPayload = CredentialEncryption.decrypt(encryptedData, rowKey)
            val syncData = json.decodeFromString<EasyDebridSyncData>(jsonPayload)

            // The current key wins over the legacy one; with both null the restore stops before
            // writing.
            val resolvedApiKey = syncData.apiKey ?: syncData.legacyApiKey
            if (resolvedApiKey == null) {
                Log.w(TAG, "EasyDebrid sync data has no API key, skipping restore")
                return
            }

            // paidUntil may still be null after the fallback and is stored as null.
            val resolvedPaidUntil = syncData.paidUntil ?: syncData.fallbackPaidUntil
            val hasKey = true
            AppLogger.logWarning(TAG, "EasyDebrid sync data: hasApiKey=$hasKey, paidUntil=$resolvedPaidUntil")

            // As with AllDebrid, the verification and creation times are the restore time.
            val account = EasyDebridAccount(
                apiKey = resolvedApiKey,
                userId = syncData.userId,
                paidUntil = resolvedPaidUntil,
                lastVerifiedAt = System.currentTimeMillis(),
                createdAt = System.currentTimeMillis()
            )
            easyDebridAccountDao.upsert(account)
            AppLogger.logWarning(TAG, "Restored EasyDebrid account (paidUntil=$resolvedPaidUntil)")
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            Log.e(TAG, "Failed to restore EasyDebrid", e)
        }
    }

    /**
     * At the pullSettings call site, providerType receives the stored blob and encryptedData the
     * derived key, in decrypt's blob-then-key order. This isn't a suspend function, and failures,
     * including decrypt errors, are only logged.
     */
    fun restoreOmdbSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val jsonStr = json.decodeFromString(OmdbSyncData.serializer(), decrypted)
            val apiKey = jsonStr.apiKey
            // Null, empty or whitespace-only keys are all skipped, leaving any key already stored.
            if (apiKey.isNullOrBlank()) {
                Log.w(TAG, "OMDb sync data has no API key, skipping restore")
                return
            }
            omdbRepository.saveApiKey(apiKey)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore OMDb settings", e)
        }
    }

    /**
     * As with the OMDb restore, providerType holds the blob and encryptedData the key at the
     * pullSettings call site.
     */
    suspend fun restorePremiumizeSettings(
        providerType: String,
        encryptedData: ByteArray
    ) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val premiumize = json.decodeFromString(PremiumizeSyncData.serializer(), decrypted)

            val effectiveType = premiumize.type
            // With type apikey, the key comes from accessTokenSnake, falling back to apiKey. For
            // any other type, null included, takeIf yields null, so apiKey is used as it is.
            // Example: type apikey with accessTokenSnake k1 gives apiKey k1 and no OAuth token.
            val apiKey = premiumize.accessTokenSnake.takeIf { effectiveType == "apikey" }
                ?: premiumize.apiKey
            // For a non-apikey type, the OAuth token is accessTokenSnake, or accessToken when that
            // is null.
            val oauthAccessToken = when (effectiveType) {
                "apikey" -> null
                else -> premiumize.accessTokenSnake ?: premiumize.accessToken
            }
            val customerIdValue = premiumize.customerIdSnake ?: premiumize.customerId
            // premiumUntil is taken as seconds and scaled to milliseconds, so 5 becomes 5000. Only
            // when it is null is expiresAt used as it is.
            val expiresAtValue = premiumize.premiumUntil?.let { it.toLong() * 1000 } ?: premiumize.expiresAt
            AppLogger.w(
                TAG,
                "Premiumize sync data: type=$effectiveType, " +
                    "hasApiKey=${apiKey != null}, " +
                    "hasAccessToken=${oauthAccessToken != null}"
            )
            // A stored status wins. Otherwise premium is inferred only when the expiry lies in the
            // future; a past or missing expiry stores null.
            val effectiveStatus = premiumize.accountStatus
                ?: if (expiresAtValue != null && expiresAtValue > System.currentTimeMillis()) "premium" else null
            val account = PremiumizeAccount(
                apiKey = apiKey,
                accessToken = oauthAccessToken,
                customerId = customerIdValue,
                username = premiumize.username,
                email = null,
                accountStatus = effectiveStatus,
                expiresAt = expiresAtValue,
                lastVerifiedAt = System.currentTimeMillis()
            )
            premiumizeAccountDao.upsert(account)
            AppLogger.w(TAG,
                "Restored Premiumize account (status=${premiumize.accountStatus}, " +
                    "expiresAt=$expiresAtValue)"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore Premiumize", e)
        }
    }

    suspend fun restoreRealDebridSettings(
        providerType: String,
        encryptedData: ByteArray
    ) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val realDebrid = json.decodeFromString(RealDebridSyncData.serializer(), decrypted)
            // The snake-case token wins over accessToken, and without either nothing is written.
            val accessTokenAlt = realDebrid.accessTokenSnake ?: realDebrid.accessToken
            if (accessTokenAlt == null) {
                Log.w(TAG, "RealDebrid sync data has no access token, skipping restore")
                return
            }

            val isApiKeyAuth = realDebrid.type == "apikey"
            AppLogger.w(
                TAG,
                "RealDebrid sync data: isApiKeyAuth=$isApiKeyAuth, " +
                    "hasToken=true"
            )
            // A numeric expiresAt wins. Otherwise the expiration string is parsed as an ISO-8601
            // instant, and a string that can't be parsed gives null without failing the restore.
            val expiresAt = realDebrid.expiresAt ?: realDebrid.expiration?.let { expirationStr ->
                try {
                    Instant.parse(expirationStr).toEpochMilli()
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to parse RealDebrid expiration date: $expirationStr")
                    null
                }
            }

            // Example: an expiry 10.5 days ahead gives 907_200_000 / 86_400_000, truncated by Long
            // division to 10. An expiry in the past gives a negative count.
            val premiumDays = realDebrid.premiumDaysRemaining
                ?: expiresAt?.let { ((it - System.currentTimeMillis()) / 86_400_000).toInt() }

            // Missing client credentials are stored as empty strings rather than null.
            val clientId = realDebrid.clientId ?: ""
            val clientSecret = realDebrid.clientSecret ?: ""

            // accountType wins. Otherwise premium equal to 1 marks the account premium, and any
            // other value, null included, leaves it null.
            val effectiveAccountType = realDebrid.accountType ?: if (realDebrid.premium == 1) "premium" else null

            // username falls back to the email when the payload has no username.
            val account = RealDebridAccount(
                accessToken = accessTokenAlt,
                refreshToken = realDebrid.refreshToken,
                clientId = clientId,
                clientSecret = clientSecret,
                tokenExpiresAt = realDebrid.tokenExpiresAt,
                username = realDebrid.username ?: realDebrid.email,
                email = realDebrid.email,
                accountType = effectiveAccountType,
                premiumDaysRemaining = premiumDays,
                expiresAt = expiresAt,
                lastVerifiedAt = System.currentTimeMillis()
            )
            realDebridAccountDao.upsert(account)
            AppLogger.w(TAG,
                "Restored RealDebrid account (isApiKeyAuth=$isApiKeyAuth, " +
                    "type=${realDebrid.accountType})"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore RealDebrid", e)
        }
    }

    fun restoreRpdbSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val jsonStr = json.decodeFromString(RpdbSyncData.serializer(), decrypted)
            // The snake-case field wins over apiKey, and without either nothing is saved.
            val apiKey = jsonStr.accessTokenSnake ?: jsonStr.apiKey
            if (apiKey == null) {
                Log.w(TAG, "RPDB sync data has no API key, skipping restore")
                return
            }
            // The key is saved before the poster type; an exception from saveApiKey skips
            // setPosterType and goes to the catch.
            rpdbRepository.saveApiKey(apiKey)
            rpdbRepository.setPosterType(jsonStr.posterType)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore RPDB settings", e)
        }
    }

    suspend fun restoreTorBoxSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val torBox = json.decodeFromString(TorBoxSyncData.serializer(), decrypted)

            // The snake-case field wins over apiKey; without either, nothing is written.
            val apiKey = torBox.accessTokenSnake ?: torBox.apiKey
            if (apiKey == null) {
                Log.w(TAG, "TorBox sync data has no API key, skipping restore")
                return
            }
            val planValue = torBox.plan
            // premium wins when it is present; otherwise a plan above 0 counts as premium, so plan
            // 2 gives true and plan 0 gives false.
            val isPremiumValue = torBox.premium ?: (planValue > 0)
            AppLogger.w(
                TAG,
                "TorBox sync data: hasApiKey=true, plan=$planValue, isPremium=$isPremiumValue"
            )
            val account = TorBoxAccount(
                apiKey = apiKey,
                email = torBox.email,
                plan = planValue,
                planName = torBox.planName,
                expiresAt = torBox.expiresAt,
                isSubscribed = isPremiumValue,
                totalDownloaded = torBox.totalDownloaded,
                userId = null,
                lastVerifiedAt = System.currentTimeMillis(),
                createdAt = System.currentTimeMillis()
            )
            torBoxAccountDao.upsert(account)
            // The plan's name is used for the log, or its number when there is no name.
            val planLabel = torBox.planName ?: torBox.plan.toString()
            AppLogger.w(TAG,
                "Restored TorBox account (plan=$planLabel, expiresAt=${torBox.expiresAt})"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore TorBox", e)
        }
    }

    // Runs the block; if any error in the cause chain reports an expired JWT,
    // refreshes the session once and runs the block again.
    suspend fun <T> withSessionRefresh(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Checks e and then each cause in turn until there is none. Messages are lowercased
            // first, so a wrapper whose inner cause reads "JWT expired" still matches.
            val isUnauthorized = generateSequence<Throwable>(e) { t -> t.cause }
                .any {
                    val msg = it.message?.lowercase() ?: ""
                    msg.contains("jwt expired") || msg.contains("token is expired")
                }

            // Anything that doesn't match is rethrown unchanged, with no refresh.
            if (!isUnauthorized) throw e

            Log.w(TAG, "JWT expired, refreshing session and retrying...")
            try {
                supabase.auth.refreshCurrentSession()
            } catch (refreshErr: CancellationException) {
                throw refreshErr
            } catch (refreshErr: Exception) {
                // If the refresh fails, the caller sees the original expiry error rather than the
                // refresh error.
                Log.e(TAG, "Session refresh failed, rethrowing original error", refreshErr)
                throw e
            }

            // The second attempt is not wrapped, so any failure here, even another expiry, goes
            // straight to the caller; the block therefore runs at most twice.
            block()
        }
    }
}
