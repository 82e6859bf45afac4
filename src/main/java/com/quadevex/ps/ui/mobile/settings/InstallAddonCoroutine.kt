package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.model.addon.InstalledAddon

// Installs the addon behind the given manifest URL through the repository
internal suspend fun MobileAddonsFragment.installAddon(url: String, force: Boolean): Result<InstalledAddon> =
    addonRepository.installAddon(url, force)
