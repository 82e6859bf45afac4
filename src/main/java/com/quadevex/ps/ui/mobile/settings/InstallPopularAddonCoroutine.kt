package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.model.addon.InstalledAddon

// Installs a popular addon from its manifest URL through the repository
internal suspend fun MobileAddonsFragment.installPopularAddon(
    addon: MobileAddonsFragment.PopularAddon,
    force: Boolean,
): Result<InstalledAddon> =
    addonRepository.installAddon(addon.manifestUrl, force)
