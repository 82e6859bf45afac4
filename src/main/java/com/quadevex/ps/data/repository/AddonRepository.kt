/*
 * Manages installed addons by wrapping the addon, config, disclaimer and row-config DAOs in
 * coroutine methods that switch to Dispatchers.IO and turn joined addon-and-config rows into
 * InstalledAddon models. Changes such as enabling, reordering, config edits and refreshes are
 * written locally first, then triggerCloudSync launches a push on the application scope. That push
 * runs only when the device has a current user, and its failures are logged rather than returned.
 * Manifests flow from StremioAddonService.fetchManifest through parseResources and a comma-joined
 * capability string into an InstalledAddonEntity. Global disclaimer acceptance is kept in a
 * private SharedPreferences file, and per-addon acceptance in the disclaimer DAO.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.AddonDisclaimerDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioManifest
import com.quadevex.ps.data.model.addon.StremioResource
import com.quadevex.ps.data.service.StremioAddonService
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.ApplicationScope
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AppLogger

/**
 * Application-wide singleton. The sync manager and device manager are injected as dagger Lazy, so
 * they are resolved through get() only when a sync path actually runs.
 */
@Singleton
class AddonRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val addonDao: InstalledAddonDao,
    private val configDao: AddonConfigDao,
    private val disclaimerDao: AddonDisclaimerDao,
    private val rowConfigDao: RowConfigDao,
    internal val stremioAddonService: StremioAddonService,
    internal val gson: Gson,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    @ApplicationScope private val appScope: CoroutineScope
) {
    companion object {
        private const val TAG = "AddonRepository"
        /**
         * The preferences file name and key identify data already on disk, so renaming either
         * makes every device read the global disclaimer as not accepted.
         */
        private const val ADDON_PREFS = "addon_prefs"
        private const val PREF_GLOBAL_DISCLAIMER_ACCEPTED = "global_disclaimer_accepted"
    }

    /**
     * Opened once when the repository is constructed; the global disclaimer methods read and write
     * only this instance.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(ADDON_PREFS, Context.MODE_PRIVATE)

    /**
     * Thrown when attempting to install an addon that's already installed.
     */
    class AddonAlreadyInstalledException(
        val existingName: String,
        message: String = "This addon is already installed as \"$existingName\". Would you like to add another instance?"
    ) : Exception(message)

    /**
     * Get all installed addons.
     */
    fun observeAllAddons(): Flow<List<InstalledAddon>> {
        // Each emission from the DAO flow is mapped to domain models, so collectors see a fresh
        // list whenever the underlying rows change.
        return addonDao.getAllAddonsWithConfigs().map { list ->
            list.map { InstalledAddon.fromEntity(it.addon, it.configs) }
        }
    }

    /**
     * Get all enabled addons.
     */
    fun observeEnabledAddons(): Flow<List<InstalledAddon>> {
        return addonDao.getEnabledAddonsWithConfigs().map { list ->
            list.map { InstalledAddon.fromEntity(it.addon, it.configs) }
        }
    }

    /**
     * Get all addon instances for a given base addon ID.
     */
    suspend fun getInstalledAddon(instanceId: String): InstalledAddon? = withContext(Dispatchers.IO) {
        // Returns null when no row has this instanceId, instead of throwing.
        addonDao.getAddonByInstanceIdWithConfigs(instanceId)?.let { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    /**
     * One addonId can map to several rows because the install paths accept allowMultipleInstances,
     * so callers receive every instance.
     */
    suspend fun getAddonInstances(addonId: String): List<InstalledAddon> = withContext(Dispatchers.IO) {
        addonDao.getAddonsByAddonIdWithConfigs(addonId).map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    /**
     * The install logic runs on the IO dispatcher; its Result carries both success and failure to
     * the caller.
     */
    suspend fun installAddon(url: String, allowMultipleInstances: Boolean = false): Result<InstalledAddon> = withContext(Dispatchers.IO) {
        installAddonFromUrl(url, allowMultipleInstances)
    }

    /**
     * Install a configured addon that has a separate manifest URL.
     */
    suspend fun installConfiguredAddon(
        manifestUrl: String,
        configuredUrl: String,
        allowMultipleInstances: Boolean = false
    ): Result<InstalledAddon> = withContext(Dispatchers.IO) {
        installConfiguredAddonBlock(configuredUrl, manifestUrl, allowMultipleInstances)
    }

    suspend fun uninstallAddon(instanceId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Rows are removed before the addon itself, so no catalog or search row is left pointing
        // at a deleted instance.
        try {
            // Clean up catalog rows for this addon before removing it
            val catalogPrefix = "addon_catalog:$instanceId:"
            // The trailing colon in each prefix keeps instance "x1" from matching rows of "x12",
            // provided the DAO matches by prefix.
            val catalogRowCount = rowConfigDao.getRowsByDataSourcePrefix(catalogPrefix).size
            rowConfigDao.deleteRowsByDataSourcePrefix(catalogPrefix)

            // Clean up search rows for this addon
            val searchPrefix = "addon_search:$instanceId:"
            val searchRowCount = rowConfigDao.getRowsByDataSourcePrefix(searchPrefix).size
            rowConfigDao.deleteRowsByDataSourcePrefix(searchPrefix)

            // Delete the addon
            addonDao.deleteAddonByInstanceId(instanceId)

            AppLogger.log(TAG, "Uninstalled addon: $instanceId")

            // Sync addon deletion to cloud (only when the device is linked)
            val hasAuth = deviceManager.get().getCurrentUserId() != null
            // Unlike triggerCloudSync, these pushes are awaited inline. Each has its own try, so a
            // failed addon push still lets the row push run, and the local uninstall still returns
            // success.
            if (hasAuth) {
                try {
                    settingsSyncManager.get().pushAddonData()
                    AppLogger.log(TAG, "Addon deletion synced to cloud")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Addon deletion cloud sync failed (persists locally)", e)
                }

                // Also push row config changes (catalog row cleanup)
                try {
                    settingsSyncManager.get().pushRowConfigs()
                    AppLogger.log(TAG, "Row cleanup synced to cloud")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Row cleanup cloud sync failed (persists locally)", e)
                }
            }

            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to uninstall addon: $instanceId", e)
            Result.failure(e)
        }
    }

    suspend fun setAddonEnabled(instanceId: String, enabled: Boolean) = withContext(Dispatchers.IO) {
        addonDao.setAddonEnabled(instanceId, enabled)
        // Fire-and-forget: the method returns once the local write is done, before the cloud push
        // finishes.
        triggerCloudSync()
    }

    suspend fun setAddonPriority(instanceId: String, priority: Int) = withContext(Dispatchers.IO) {
        addonDao.updatePriority(instanceId, priority)
        triggerCloudSync()
    }

    suspend fun moveAddonUp(instanceId: String) = withContext(Dispatchers.IO) {
        // The full sorted list is loaded so priorities can be renumbered densely after the swap.
        val addons = addonDao.getAllAddonsSorted().toMutableList()
        val index = addons.indexOfFirst { it.instanceId == instanceId }
        // An index of -1 (unknown instance) or 0 (already first) leaves everything unchanged.
        if (index <= 0) return@withContext
        // Example: order [A, B, C] and moving C gives index 2, swapped with 1 to [A, C, B];
        // priorities are then rewritten 0, 1, 2, replacing any earlier values such as the default
        // 100.
        Collections.swap(addons, index, index - 1)
        // Rewrite priorities to match the new order
        addons.forEachIndexed { i, addon ->
            addonDao.updatePriority(addon.instanceId, i)
        }
        triggerCloudSync()
    }

    suspend fun moveAddonDown(instanceId: String) = withContext(Dispatchers.IO) {
        val addons = addonDao.getAllAddonsSorted().toMutableList()
        val index = addons.indexOfFirst { it.instanceId == instanceId }
        // Covers an unknown instance (-1) and the last position. With three addons, index 2 is at
        // least size - 1 = 2, so nothing moves.
        if (index < 0 || index >= addons.size - 1) return@withContext
        Collections.swap(addons, index, index + 1)
        // Rewrite priorities to match the new order
        addons.forEachIndexed { i, addon ->
            addonDao.updatePriority(addon.instanceId, i)
        }
        triggerCloudSync()
    }

    suspend fun updateConfig(instanceId: String, fieldId: String, value: String) = withContext(Dispatchers.IO) {
        // Writes a single field value and then schedules the addon-data push, so config edits
        // reach the cloud like other addon changes.
        configDao.upsertConfig(AddonConfigEntity(instanceId, fieldId, value))
        triggerCloudSync()
    }

    suspend fun updateLastUsed(instanceId: String) = withContext(Dispatchers.IO) {
        // Only a local timestamp update; unlike the other mutators, it triggers no cloud sync.
        addonDao.updateLastUsed(instanceId)
    }

    suspend fun getEnabledAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        loadEnabledStreamAddons()
    }

    suspend fun getSubtitleAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        // Check both subtitle-type addons and multi-resource addons with subtitles capability
        val quadevexSubAddons = addonDao.getEnabledAddonsByTypeWithConfigs("subtitles")
        val multiResourceAddons = addonDao.getEnabledAddonsByCapabilityWithConfigs("subtitles")
        (quadevexSubAddons + multiResourceAddons).distinctBy { it.addon.instanceId }.map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    suspend fun getCatalogAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        addonDao.getEnabledAddonsByTypeWithConfigs("catalog").map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    suspend fun getMetadataAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        // Selected by capability rather than by type, so a "stream"-typed addon whose resources
        // include meta is returned too.
        val metaAddons = addonDao.getEnabledAddonsByCapabilityWithConfigs("meta")
        metaAddons.map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    suspend fun getSearchAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        addonDao.getEnabledAddonsByTypeWithConfigs("search").map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    suspend fun getAddonsByCapability(capability: String): List<InstalledAddon> = withContext(Dispatchers.IO) {
        addonDao.getEnabledAddonsByCapabilityWithConfigs(capability).map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    /**
     * Get all enabled stream and catalog addons.
     * Results are de-duplicated by instanceId.
     */
    suspend fun getAllInstalledAddons(): List<InstalledAddon> = withContext(Dispatchers.IO) {
        // Stream-typed entries come before catalog-typed ones, and that order survives distinctBy.
        val streamAddons = addonDao.getEnabledAddonsByTypeWithConfigs("stream")
        val catalogAddons = addonDao.getEnabledAddonsByTypeWithConfigs("catalog")
        (streamAddons + catalogAddons)
            .distinctBy { it.addon.instanceId }
            .map { InstalledAddon.fromEntity(it.addon, it.configs) }
    }

    suspend fun getConfigValue(instanceId: String, fieldId: String): String? = withContext(Dispatchers.IO) {
        configDao.getConfigValue(instanceId, fieldId)
    }

    suspend fun getAddonCount(): Int = withContext(Dispatchers.IO) {
        // Counts only enabled addons whose stored type is "stream"; addons that merely list a
        // stream capability under another type are not counted.
        addonDao.getEnabledAddonsByType("stream").size
    }

    suspend fun hasStreamAddons(): Boolean = withContext(Dispatchers.IO) {
        addonDao.getEnabledAddonsByType("stream").isNotEmpty()
    }

    // ==================== Global Disclaimer ====================

    fun isGlobalDisclaimerAccepted(): Boolean = prefs.getBoolean(PREF_GLOBAL_DISCLAIMER_ACCEPTED, false)

    fun acceptGlobalDisclaimer() {
        // The core-ktx edit extension applies by default, so the write is asynchronous and the
        // call does not block on disk.
        prefs.edit { putBoolean(PREF_GLOBAL_DISCLAIMER_ACCEPTED, true) }
    }

    // ==================== Addon Disclaimer ====================

    /**
     * Accept disclaimer for a specific addon.
     * @param addonId The unique addon ID (e.g., "com.example.addon")
     */
    suspend fun acceptAddonDisclaimer(addonId: String) = withContext(Dispatchers.IO) {
        // The version is fixed at 1, and acceptedAt uses wall-clock milliseconds at the moment of
        // acceptance.
        disclaimerDao.acceptDisclaimer(
            AddonDisclaimerAcceptance(
                addonId = addonId,
                acceptedAt = System.currentTimeMillis(),
                disclaimerVersion = 1
            )
        )
    }

    suspend fun isAddonDisclaimerAccepted(addonId: String): Boolean = withContext(Dispatchers.IO) {
        disclaimerDao.hasAcceptedDisclaimer(addonId)
    }

    suspend fun refreshAddon(instanceId: String): Result<InstalledAddonEntity> = withContext(Dispatchers.IO) {
        try {
            // The refresh re-fetches from the stored manifestUrl, not the base URL. An unknown
            // instance fails early without any network call.
            val existingEntity = addonDao.getAddonByInstanceId(instanceId)
                ?: return@withContext Result.failure(IllegalStateException("Addon not found: $instanceId"))

            val manifest = when (val result = stremioAddonService.fetchManifest(existingEntity.manifestUrl)) {
                is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> result.manifest
                is StremioAddonService.AddonFetchResult.Failure ->
                    return@withContext Result.failure(IllegalStateException("Manifest validation failed: ${result.message}"))
            }

            // Example: resources ["stream", {"name":"meta"}] give "stream,meta". Only a null
            // resources list keeps the stored capabilities; an empty list yields an empty string.
            val newCapabilities = manifest.resources?.let { resources ->
                resources.mapNotNull { resource ->
                    when (resource) {
                        is String -> resource
                        is Map<*, *> -> resource["name"] as? String
                        else -> null
                    }
                }.joinToString(",")
            } ?: existingEntity.capabilities

            // An empty catalog list or a serialization error becomes null, and the copy below then
            // keeps the previously stored catalogs JSON.
            val newCatalogsJson = try {
                val parsedCatalogs = manifest.parsedCatalogs
                if (parsedCatalogs.isNotEmpty()) gson.toJson(parsedCatalogs) else null
            } catch (e: Exception) {
                null
            }

            // Same fallback as the catalogs: null here leaves the stored resources JSON in place.
            val newResourcesJson = try {
                val resources = parseResources(manifest)
                if (resources.isNotEmpty()) gson.toJson(resources) else null
            } catch (e: Exception) {
                null
            }

            // copy keeps identity, name, URLs, enabled state and priority. Only version,
            // description, capabilities and the two JSON fields are replaced, each falling back to
            // the stored value.
            val updatedEntity = existingEntity.copy(
                version = manifest.version ?: existingEntity.version,
                description = manifest.description ?: existingEntity.description,
                capabilities = newCapabilities,
                catalogsJson = newCatalogsJson ?: existingEntity.catalogsJson,
                resourcesJson = newResourcesJson ?: existingEntity.resourcesJson
            )

            addonDao.upsertAddon(updatedEntity)
            triggerCloudSync()

            AppLogger.log(TAG, "Refreshed addon: ${existingEntity.name} ($instanceId)")
            Result.success(updatedEntity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is logged by message only; the throwable itself goes to the caller
            // through Result.failure.
            AppLogger.error(TAG, "Failed to refresh addon $instanceId: ${e.message}", null)
            Result.failure(e)
        }
    }

    suspend fun updateBundle(bundleId: String): Result<BundleUpdateResult> = withContext(Dispatchers.IO) {
        runBundleUpdate(bundleId)
    }

    /**
     * Outcome of a bundle update: the version moved from and to, how many existing addons were
     * updated, and how many were newly added.
     */
    data class BundleUpdateResult(
        val bundleId: String,
        val oldVersion: Int,
        val newVersion: Int,
        val updatedCount: Int,
        val newAddonsCount: Int
    )

    suspend fun installBundle(bundleJson: String, bundleSourceUrl: String? = null): Result<List<String>> = withContext(Dispatchers.IO) {
        installBundleFromJson(bundleJson, bundleSourceUrl)
    }

    /**
     * Internal so that other code in the module can request a push after its own addon writes.
     */
    internal fun triggerCloudSync() {
        val hasAuth = deviceManager.get().getCurrentUserId() != null
        if (!hasAuth) {
            AppLogger.log(TAG, "Skipping cloud sync: device not linked (no access token)")
            return
        }
        // Launched on the application scope, so the push outlives the calling coroutine and does
        // not delay the caller's return.
        appScope.launch {
            try {
                settingsSyncManager.get().pushAddonData()
                AppLogger.log(TAG, "Addon cloud sync triggered successfully")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Addon cloud sync failed", e)
            }
        }
    }

    /**
     * Trigger cloud sync for RowConfig changes.
     */
    private fun triggerRowSync() {
        // Same user-id gate as triggerCloudSync, but this push sends row configurations instead of
        // addon data.
        val hasAuth = deviceManager.get().getCurrentUserId() != null
        if (!hasAuth) {
            AppLogger.log(TAG, "Skipping row sync: device not linked (no access token)")
            return
        }
        appScope.launch {
            try {
                settingsSyncManager.get().pushRowConfigs()
                AppLogger.log(TAG, "Row config cloud sync triggered successfully")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Row config cloud sync failed", e)
            }
        }
    }

    // ==================== Helper Methods ====================

    private fun detectConfiguredUrl(fullUrl: String): Triple<String, String?, Boolean> {
        return try {
            val url = URL(fullUrl)
            val path = url.path

            val hasConfiguredPath = path.isNotBlank() && path != "/" && path.length > 1

            if (hasConfiguredPath) {
                val baseUrlStr = buildString {
                    append(url.protocol)
                    append("://")
                    append(url.host)
                    if (url.port != -1 && url.port != url.defaultPort) {
                        append(":")
                        append(url.port)
                    }
                }
                Triple(baseUrlStr, fullUrl, true)
            } else {
                Triple(fullUrl, null, false)
            }
        } catch (e: Exception) {
            // A malformed URL is treated as not configured instead of failing the install or
            // refresh.
            Log.w(TAG, "Failed to parse URL for configuration detection: $fullUrl", e)
            Triple(fullUrl, null, false)
        }
    }

    internal fun parseResources(manifest: StremioManifest): List<StremioResource> {
        // A manifest without resources yields an empty list, which callers store as null JSON.
        val resources = manifest.resources ?: return emptyList()
        val manifestTypes = manifest.types ?: emptyList()

        return resources.mapNotNull { resource ->
            when (resource) {
                is String -> StremioResource(
                    name = resource,
                    types = manifestTypes,
                    idPrefixes = null
                )
                is Map<*, *> -> {
                    // Map entries without a string "name" are dropped rather than stored unnamed.
                    val name = resource["name"] as? String ?: return@mapNotNull null
                    // The casts check only that the value is a List, not its elements, so
                    // non-string items can pass through to serialization.
                    @Suppress("UNCHECKED_CAST")
                    StremioResource(
                        name = name,
                        types = (resource["types"] as? List<String>) ?: manifestTypes,
                        idPrefixes = resource["idPrefixes"] as? List<String>
                    )
                }
                else -> null
            }
        }
    }

    internal fun createAddonEntity(
        manifest: StremioManifest,
        baseUrl: String,
        manifestUrl: String,
        instanceId: String,
        instanceNumber: Int
    ): InstalledAddonEntity {
        // Defaults to "stream" only when resources is null; unrecognised entries are skipped from
        // the joined string.
        val capabilities = manifest.resources?.mapNotNull { resource ->
            when (resource) {
                is String -> resource
                is Map<*, *> -> resource["name"] as? String
                else -> null
            }
        }?.joinToString(",") ?: "stream"

        // The first match wins, so an addon that supports both streams and catalogs is stored as
        // "stream" and is found by the stream-type queries above.
        val addonType = when {
            manifest.supportsStreaming() -> "stream"
            manifest.supportsSubtitles() -> "subtitles"
            manifest.supportsCatalogs() -> "catalog"
            manifest.supportsMeta() -> "meta"
            manifest.supportsSearch() -> "search"
            else -> "other"
        }

        AppLogger.log(TAG, "Addon type determined: $addonType (resources: ${manifest.resourceNames})")

        // Splits a configured URL into the origin used as the stored base URL plus the original
        // full URL and a configured flag.
        val parsedUrls = detectConfiguredUrl(baseUrl)
        val addonBaseUrl = parsedUrls.first
        val originalUrl = parsedUrls.second
        val isConfigured = parsedUrls.third

        // Movies only gives "movies" and series only gives "tv"; both or neither gives "all".
        val supportedContentTypes = when {
            manifest.supportsMovies() && manifest.supportsSeries() -> "all"
            manifest.supportsMovies() -> "movies"
            manifest.supportsSeries() -> "tv"
            else -> "all"
        }

        // Empty catalog lists are stored as null rather than "[]", matching the refresh path.
        val parsedCatalogsJson = try {
            val parsed = manifest.parsedCatalogs
            if (parsed.isNotEmpty()) gson.toJson(parsed) else null
        } catch (e: Exception) {
            Log.w(TAG, "Failed to serialize catalogs", e)
            null
        }

        val resourcesJson = try {
            val resources = parseResources(manifest)
            if (resources.isNotEmpty()) gson.toJson(resources) else null
        } catch (e: Exception) {
            Log.w(TAG, "Failed to serialize resources", e)
            null
        }

        // Arguments are positional, so their order must follow the InstalledAddonEntity
        // constructor exactly; reordering fields there would silently swap values of the same
        // type.
        return InstalledAddonEntity(
            instanceId,
            manifest.id ?: "",
            instanceNumber,
            manifest.name ?: "",
            manifest.version,
            manifest.description,
            addonBaseUrl,
            manifestUrl,
            originalUrl,
            isConfigured,
            addonType,
            capabilities,
            null,
            null,
            100,
            true,
            true,
            supportedContentTypes,
            System.currentTimeMillis(),
            null,
            parsedCatalogsJson,
            resourcesJson
        )
    }
}
