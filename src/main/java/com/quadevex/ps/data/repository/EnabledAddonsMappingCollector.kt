/*
 * Adapts a downstream collector so that each incoming list of addon rows with their configs
 * becomes a list of InstalledAddon models, in order.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.AddonWithConfigs
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.flow.FlowCollector

class EnabledAddonsMappingCollector(
    private val downstream: FlowCollector<List<InstalledAddon>>,
) : FlowCollector<List<AddonWithConfigs>> {
    override suspend fun emit(value: List<AddonWithConfigs>) {
        val installedAddons =
            value.map { entity ->
                InstalledAddon.fromEntity(entity.addon, entity.configs)
            }
        downstream.emit(installedAddons)
    }
}
