/*
 * Installs an addon from a configured URL. It first fetches and validates the manifest. It then
 * either stores a new numbered instance or, when an instance exists and multiples are not allowed,
 * rewrites the first existing instance. Both paths mark the row configured and enabled, read it
 * back, and trigger cloud sync before returning success.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.service.StremioAddonService
import java.util.concurrent.CancellationException
import unnamed.AppLogger

internal suspend fun AddonRepository.installConfiguredAddonBlock(
    configuredUrl: String,
    manifestUrl: String,
    allowMultipleInstances: Boolean,
): Result<InstalledAddon> {
    AppLogger.logWarning("AddonRepository", "Installing configured addon: $configuredUrl")
    val validated =
        when (val result = stremioAddonService.fetchManifest(configuredUrl)) {
            is StremioAddonService.AddonFetchResult.Failure -> {
                Log.w("AddonRepository", "Configured addon validation failed: ${result.message}")
                // A failed fetch returns an IllegalArgumentException that carries the service
                // message, and nothing is stored.
                return Result.failure(IllegalArgumentException(result.message))
            }
            is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> result
        }

    val manifest = validated.manifest
    val baseUrl = validated.manifestUrl
    val existing = addonDao.getAddonsByAddonId(manifest.id ?: "")
    if (existing.isEmpty() || allowMultipleInstances) {
        return try {
            // The range 1..size+1 holds more numbers than usedNumbers has entries, so first always
            // finds a free one.
            val usedNumbers = addonDao.getUsedInstanceNumbers(manifest.id ?: "")
            // Lowest instance number not taken yet
            val nextNumber = (1..usedNumbers.size + 1).first { it !in usedNumbers }
            val baseId = manifest.id ?: ""
            // Instance 1 keeps the bare id. For example, used {1, 2} gives 3 and "id_3", while
            // used {2} gives 1 and the bare id.
            val id =
                if (nextNumber == 1 && 1 !in usedNumbers) baseId else "${baseId}_$nextNumber"
            addonDao.upsertAddon(
                createAddonEntity(
                    manifest,
                    baseUrl,
                    manifestUrl,
                    id,
                    nextNumber
                ).copy(configuredUrl = configuredUrl, isConfigured = true, enabled = true),
            )
            AppLogger.logWarning("AddonRepository", "Installed configured addon: ${manifest.name} (instance: $id)")
            // The row is read back from storage so the caller gets the stored model, and a missing
            // row becomes a failure.
            val installed =
                getInstalledAddon(id)
                    ?: return Result.failure(IllegalStateException("Failed to retrieve installed addon"))
            triggerCloudSync()
            Result.success(installed)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped in a Result, so the coroutine still
            // stops.
            throw e
        } catch (e: Exception) {
            Log.e("AddonRepository", "Failed to install configured addon: ${manifest.id}", e)
            Result.failure(e)
        }
    }
    // Only one instance allowed: update the configuration of the existing one
    val currentInstance = existing.first()
    // This line is reached only with existing non-empty, so first() has a row, and its instance id
    // is kept.
    addonDao.upsertAddon(currentInstance.copy(configuredUrl = configuredUrl, isConfigured = true, enabled = true))
    AppLogger.logWarning("AddonRepository", "Updated addon config: ${manifest.name}")
    val updated =
        getInstalledAddon(currentInstance.instanceId)
            ?: return Result.failure(IllegalStateException("Failed to retrieve updated addon"))
    triggerCloudSync()
    return Result.success(updated)
}
