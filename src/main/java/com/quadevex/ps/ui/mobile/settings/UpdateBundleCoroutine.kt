package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.repository.AddonRepository

// Updates the addon bundle with the given id through the repository
internal suspend fun MobileAddonsFragment.updateBundle(bundleId: String): Result<AddonRepository.BundleUpdateResult> =
    addonRepository.updateBundle(bundleId)
