/*
 * Re-syncs the stored addons of one bundle against a freshly downloaded copy of its bundle
 * manifest. The stored rows supply the bundle URL and old version. Each bundle entry's addon
 * manifest is fetched through stremioAddonService and then either merged into the matching stored
 * row or installed as a new numbered instance. Per-entry errors are logged and skipped so one bad
 * addon does not stop the rest, while cancellation is rethrown. A cloud sync runs only when at
 * least one row was written, and the counts come back in a Result.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.addon.DebridInjectionDef
import com.quadevex.ps.data.model.addon.QuadevexBundle
import com.quadevex.ps.data.service.StremioAddonService
import unnamed.AppLog
import java.net.URL
import java.util.concurrent.CancellationException

/** Update a bundle by fetching its new manifest and syncing addons. */
internal suspend fun AddonRepository.runBundleUpdate(
    bundleId: String,
): Result<AddonRepository.BundleUpdateResult> {
    AppLog.d("AddonRepository", "Updating bundle: $bundleId")

    return try {
        // 1. Find stored addons with this bundleId
        val storedAddons = addonDao.getAddonsByBundleId(bundleId)
        // The bundle URL can only come from stored rows, so a bundle with no rows cannot be
        // updated at all.
        if (storedAddons.isEmpty()) {
            return Result.failure(IllegalStateException("No addons found for bundle: $bundleId"))
        }

        // 2. Get bundle URL from first stored addon
        val bundleUrl = storedAddons.first().bundleUrl
            ?: return Result.failure(IllegalStateException("No bundle URL stored for: $bundleId"))

        // Only the first row is read, and a null version reports as oldVersion 0.
        val storedVersion = storedAddons.first().bundleVersion ?: 0

        // 3. Fetch updated bundle manifest
        val bundleContent = URL(bundleUrl).readText(Charsets.UTF_8)
        // ignoreUnknownKeys lets the bundle carry fields QuadevexBundle does not declare; the same
        // instance later encodes the debrid definitions.
        val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
        val bundle = json.decodeFromString(QuadevexBundle.serializer(), bundleContent)

        if (!bundle.quadevexBundle) {
            return Result.failure(IllegalArgumentException("Not a valid quadevex bundle"))
        }

        var updated = 0
        var newAddons = 0

        // 4. For each addon in new bundle
        for (entry in bundle.addons) {
            try {
                val fetchResult = stremioAddonService.fetchManifest(entry.manifestUrl)
                // Any non-success result skips the entry, but only a Failure has a message to log.
                if (fetchResult !is StremioAddonService.AddonFetchResult.AddonFetchSuccess) {
                    if (fetchResult is StremioAddonService.AddonFetchResult.Failure) {
                        AppLog.d("AddonRepository", "Bundle update: skipped ${entry.name}: ${fetchResult.message}")
                    }
                    continue
                }
                val manifest = fetchResult.manifest
                // Matching is by addonId against the rows loaded in step 1, so an addon whose
                // manifest id changed is handled as a new install.
                val addonId = manifest.id ?: ""
                val existingAddon = storedAddons.firstOrNull { it.addonId == addonId }

                // Prepare debrid injection JSON
                val debridJson = entry.debridInjection?.let {
                    json.encodeToString(DebridInjectionDef.serializer(), it)
                }

                // Configure URL resolution
                val configuredUrl = if (!entry.baseConfig.isNullOrBlank()) {
                    "${entry.baseUrl}/${entry.baseConfig}"
                } else {
                    // For example, baseUrl "base" and baseConfig "cfg" give "base/cfg"; a null or
                    // blank config gives null.
                    null
                }

                if (existingAddon != null) {
                    // Update existing entity with new manifest data
                    val capabilities = manifest.resources
                        ?.mapNotNull { resource ->
                            when (resource) {
                                is String -> resource
                                is Map<*, *> -> resource["name"] as? String
                                else -> null
                            }
                        }
                        ?.joinToString(",")
                        ?: existingAddon.capabilities

                    // The elvis applies to the whole try, so an empty list and a thrown parse
                    // error both keep the stored JSON.
                    val catalogsJson = try {
                        val catalogs = manifest.parsedCatalogs
                        if (catalogs.isNotEmpty()) gson.toJson(catalogs) else null
                    } catch (_: Exception) { null }
                        ?: existingAddon.catalogsJson

                    val resourcesJson = try {
                        val resources = parseResources(manifest)
                        if (resources.isNotEmpty()) gson.toJson(resources) else null
                    } catch (_: Exception) { null }
                        ?: existingAddon.resourcesJson

                    // The copy keeps identity and instance fields. Config fields change only when
                    // the entry has a baseConfig. The debrid fields are always overwritten, so an
                    // entry without debridInjection clears them.
                    val updatedEntity = existingAddon.copy(
                        version = manifest.version ?: existingAddon.version,
                        description = manifest.description ?: existingAddon.description,
                        baseUrl = entry.baseUrl,
                        manifestUrl = entry.manifestUrl,
                        configuredUrl = if (!entry.baseConfig.isNullOrBlank()) configuredUrl else existingAddon.configuredUrl,
                        isConfigured = if (!entry.baseConfig.isNullOrBlank()) configuredUrl != null else existingAddon.isConfigured,
                        capabilities = capabilities,
                        catalogsJson = catalogsJson,
                        resourcesJson = resourcesJson,
                        debridInjectionType = entry.debridInjection?.type,
                        debridInjectionConfig = debridJson,
                        bundleVersion = bundle.version,
                    )
                    addonDao.upsertAddon(updatedEntity)
                    updated++
                    AppLog.d("AddonRepository", "Bundle update: updated ${entry.name}")
                } else {
                    // New addon added to bundle — install with standard dedup if not already present
                    val existingSameId = addonDao.getAddonsByAddonId(addonId)
                    // If any row with this addonId was quick-added, the entry is skipped and not
                    // counted.
                    if (existingSameId.any { it.isQuickAdd }) {
                        // Already quick-added outside of bundle scope — skip
                        AppLog.d("AddonRepository", "Bundle update: ${entry.name} already quick-added outside bundle, skipping")
                        continue
                    }

                    val usedInstances = addonDao.getUsedInstanceNumbers(addonId)
                    // This picks the smallest positive number not in use; the range size+1
                    // guarantees one exists. For example, used {1,2} gives 3 and used {2} gives 1.
                    val nextInstance = (1..usedInstances.size + 1).first { it !in usedInstances }
                    // Instance 1 keeps the bare id, while any other instance is suffixed, for
                    // example "foo" with instance 3 becomes "foo_3".
                    val versionedAddonId = if (nextInstance == 1 && !usedInstances.contains(1)) {
                        addonId
                    } else {
                        "${addonId}_$nextInstance"
                    }

                    // The bundle fields are set on the copy so a later getAddonsByBundleId finds
                    // this row in the next update.
                    val addonEntity = createAddonEntity(
                        manifest = manifest,
                        baseUrl = entry.baseUrl,
                        manifestUrl = entry.manifestUrl,
                        instanceId = versionedAddonId,
                        instanceNumber = nextInstance,
                    ).copy(
                        baseUrl = entry.baseUrl,
                        configuredUrl = configuredUrl,
                        isConfigured = configuredUrl != null,
                        debridInjectionType = entry.debridInjection?.type,
                        debridInjectionConfig = debridJson,
                        bundleId = bundle.bundleId,
                        bundleUrl = bundleUrl,
                        bundleVersion = bundle.version,
                    )
                    addonDao.upsertAddon(addonEntity)
                    newAddons++
                    AppLog.d("AddonRepository", "Bundle update: installed new ${entry.name} (instance: $versionedAddonId)")
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation from being swallowed by the generic
                // catch below and logged as an addon failure.
                throw e
            } catch (e: Exception) {
                AppLog.e("AddonRepository", "Bundle update: failed for ${entry.name}: ${e.message}", null)
            }
        }

        // When nothing was written, for example because every entry failed or was skipped, no sync
        // is triggered.
        if (updated > 0 || newAddons > 0) {
            triggerCloudSync()
        }

        AppLog.d("AddonRepository", "Bundle update complete: $updated updated, $newAddons new")
        // newVersion is the fetched bundle's version even when no entry was applied, while each
        // row's bundleVersion advances only for rows written above.
        Result.success(AddonRepository.BundleUpdateResult(
            bundleId = bundleId,
            oldVersion = storedVersion,
            newVersion = bundle.version,
            updatedCount = updated,
            newAddonsCount = newAddons,
        ))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.e("AddonRepository", "Failed to update bundle $bundleId: ${e.message}", null)
        Result.failure(e)
    }
}
