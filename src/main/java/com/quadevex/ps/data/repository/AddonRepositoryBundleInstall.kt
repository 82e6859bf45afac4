/*
 * Decodes the bundle, fetches each entry's manifest through stremioAddonService, picks or reuses
 * an instance id and number, and upserts an entity stamped with the bundle's id, source URL and
 * version. A failed fetch skips only that entry, while a parse error or any other exception fails
 * the whole call.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.addon.DebridInjectionDef
import com.quadevex.ps.data.model.addon.QuadevexBundle
import com.quadevex.ps.data.service.StremioAddonService
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLog

/**
 * Installs every addon of a bundle (QuadevexBundle JSON, "quadevex_bundle": true) and returns the
 * instance ids written. An addon already installed from the same bundle is rewritten in place;
 * entries whose manifest fails validation are skipped.
 */
internal suspend fun AddonRepository.installBundleFromJson(
    bundleJson: String,
    bundleSourceUrl: String?,
): Result<List<String>> = try {
    // ignoreUnknownKeys lets bundles carry fields QuadevexBundle does not declare.
    val json = Json { ignoreUnknownKeys = true }
    val bundle = json.decodeFromString(QuadevexBundle.serializer(), bundleJson)
    if (!bundle.quadevexBundle) throw IllegalArgumentException("Not a valid quadevex bundle")

    val installed = mutableListOf<String>()
    for (entry in bundle.addons) {
        val manifest = when (val result = stremioAddonService.fetchManifest(entry.manifestUrl)) {
            is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> result.manifest
            is StremioAddonService.AddonFetchResult.Failure -> {
                AppLog.d("AddonRepository", "Bundle install: skipped ${entry.name}: ${result.message}")
                continue
            }
        }
        val addonId = manifest.id ?: ""
        val existing = addonDao.getAddonsByAddonId(addonId).firstOrNull { it.bundleId == bundle.bundleId }
        val used = addonDao.getUsedInstanceNumbers(addonId)
        // Reuses the existing number, else takes the smallest free one: with used = {1, 3}, the
        // range 1..3 yields 2. The range has one more value than used, so first always finds one.
        val number = existing?.instanceNumber ?: (1..used.size + 1).first { it !in used }
        // Instance 1 keeps the bare addon id; later ones get a suffix, e.g. addonId_2.
        val instanceId = existing?.instanceId ?: if (number == 1) addonId else "${addonId}_$number"
        // A blank baseConfig leaves configuredUrl null, which also marks the addon unconfigured.
        val configuredUrl = entry.baseConfig.takeIf { it.isNotBlank() }?.let { "${entry.baseUrl}/$it" }
        addonDao.upsertAddon(
            createAddonEntity(manifest, entry.baseUrl, entry.manifestUrl, instanceId, number).copy(
                baseUrl = entry.baseUrl,
                configuredUrl = configuredUrl,
                isConfigured = configuredUrl != null,
                debridInjectionType = entry.debridInjection?.type,
                debridInjectionConfig = entry.debridInjection?.let { json.encodeToString(DebridInjectionDef.serializer(), it) },
                bundleId = bundle.bundleId,
                bundleUrl = bundleSourceUrl,
                bundleVersion = bundle.version,
            )
        )
        installed += instanceId
    }
    // Cloud sync runs once per bundle, and only when something was written.
    if (installed.isNotEmpty()) triggerCloudSync()
    AppLog.d("AddonRepository", "Bundle ${bundle.bundleId} installed: ${installed.size} addons")
    Result.success(installed)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    AppLog.e("AddonRepository", "Failed to install bundle: ${e.message}", null)
    Result.failure(e)
}
