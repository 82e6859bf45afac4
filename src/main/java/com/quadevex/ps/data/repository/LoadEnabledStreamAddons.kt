/*
 * Reads enabled addons of type "stream" with their configs, logs each name and instance id, and
 * maps every row to an InstalledAddon.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.addon.InstalledAddon
import unnamed.AppLogger

/**
 * Loads enabled stream-type addons and returns them as InstalledAddon domain objects.
 */
internal suspend fun AddonRepository.loadEnabledStreamAddons(): List<InstalledAddon> {
    val addons = addonDao.getEnabledAddonsByTypeWithConfigs("stream")
    AppLogger.logWarning("AddonRepository", "getEnabledAddons: Found ${addons.size} stream addons: ${addons.joinToString { "${it.addon.name}(${it.addon.instanceId})" }}")
    // Each row's addon entity and its configs go to InstalledAddon.fromEntity together.
    return addons.map { InstalledAddon.fromEntity(it.addon, it.configs) }
}
