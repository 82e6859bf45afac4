/*
 * A cold flow that maps every list from the source to InstalledAddon models. Each collect starts a
 * fresh collection of the source through a new mapping collector.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.AddonWithConfigs
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllAddonsMappingFlow(
    private val source: Flow<List<AddonWithConfigs>>,
) : Flow<List<InstalledAddon>> {
    override suspend fun collect(collector: FlowCollector<List<InstalledAddon>>) {
        source.collect(AllAddonsMappingCollector(collector))
    }
}
