/*
 * Installs an addon from a manifest URL as a suspend extension on AddonRepository, using its
 * service, DAO and helpers. The service fetch result decides the path: a failure returns at once,
 * a success goes on to a duplicate check by manifest id. Then a free instance number is picked,
 * the entity is upserted, read back by instance id, and cloud sync is triggered. Errors come back
 * as Result.failure, except cancellation.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.service.StremioAddonService
import java.util.concurrent.CancellationException
import unnamed.AppLogger

/**
 * Installs an addon from a manifest URL.
 * Fetches the manifest, validates it, generates a unique instance ID,
 * and persists it to the database.
 */
internal suspend fun AddonRepository.installAddonFromUrl(
    url: String,
    allowMultipleInstances: Boolean
): Result<InstalledAddon> {
    AppLogger.logWarning("AddonRepository", "Installing addon from URL: $url (allowMultiple=$allowMultipleInstances)")

    when (val result = stremioAddonService.fetchManifest(url)) {
        is StremioAddonService.AddonFetchResult.Failure -> {
            Log.w("AddonRepository", "Addon validation failed: ${result.message}")
            // The service's failure message becomes an IllegalArgumentException, so callers see
            // why the fetch failed.
            return Result.failure(IllegalArgumentException(result.message))
        }
        is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> {
            val manifest = result.manifest
            val manifestUrl = result.manifestUrl

            val existingInstances = addonDao.getAddonsByAddonId(manifest.id ?: "")
            // Instances are matched by manifest id, with a null id treated as an empty string; the
            // error names the first existing instance.
            if (existingInstances.isNotEmpty() && !allowMultipleInstances) {
                return Result.failure(
                    AddonRepository.AddonAlreadyInstalledException(
                        existingInstances.first().name
                    )
                )
            }

            try {
                val usedNumbers = addonDao.getUsedInstanceNumbers(manifest.id ?: "")
                // Lowest instance number not yet taken
                val nextNumber = (1..usedNumbers.size + 1).first { it !in usedNumbers }

                // Example: used numbers [1, 2] give 3 and id "x_3", while [2] gives 1 and the
                // plain manifest id.
                val instanceId =
                    if (nextNumber == 1 && 1 !in usedNumbers) manifest.id ?: ""
                    else "${manifest.id ?: ""}_$nextNumber"

                val addonEntity = createAddonEntity(
                    manifest, manifestUrl, url, instanceId, nextNumber
                )

                addonDao.upsertAddon(addonEntity)
                AppLogger.logWarning("AddonRepository", "Installed addon: ${manifest.name} (instance: $instanceId, #$nextNumber)")

                val installed = getInstalledAddon(instanceId)
                return if (installed != null) {
                    // Sync runs only after the stored row reads back.
                    triggerCloudSync()
                    Result.success(installed)
                } else {
                    Result.failure(IllegalStateException("Failed to retrieve installed addon"))
                }
            } catch (error: CancellationException) {
                // Rethrown so that coroutine cancellation still propagates instead of becoming a
                // Result.failure.
                throw error
            } catch (error: Exception) {
                Log.e("AddonRepository", "Failed to install addon: ${manifest.id}", error)
                return Result.failure(error)
            }
        }
    }
}
