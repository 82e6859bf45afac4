package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.InstalledAddonEntity

// Refreshes an installed addon instance through the repository
internal suspend fun MobileAddonsFragment.refreshAddon(entity: InstalledAddonEntity): Result<InstalledAddonEntity> =
    addonRepository.refreshAddon(entity.instanceId)
