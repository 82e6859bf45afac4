/*
 * A cold flow that wraps the source. Each collect subscribes again and passes every emitted list
 * through a new mapping collector.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.AddonWithConfigs
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledAddonsMappingFlow(
    private val source: Flow<List<AddonWithConfigs>>,
) : Flow<List<InstalledAddon>> {
    override suspend fun collect(collector: FlowCollector<List<InstalledAddon>>) {
        source.collect(EnabledAddonsMappingCollector(collector))
    }
}
