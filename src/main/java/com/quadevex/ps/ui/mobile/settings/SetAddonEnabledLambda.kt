/*
 * Suspending action that sets the enabled flag of one addon instance, by its instanceId, through
 * the fragment's addon repository.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.InstalledAddonEntity

class SetAddonEnabledLambda(
    private val fragment: MobileAddonsFragment,
    private val entity: InstalledAddonEntity,
    private val enabled: Boolean
) {
    suspend fun run() {
        fragment.addonRepository.setAddonEnabled(entity.instanceId, enabled)
    }
}
