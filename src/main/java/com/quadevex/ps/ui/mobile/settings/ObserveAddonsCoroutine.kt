package com.quadevex.ps.ui.mobile.settings

import kotlinx.coroutines.flow.collectLatest

// Keeps the addon list in sync with the installed addons
internal suspend fun MobileAddonsFragment.observeAddons() {
    // collectLatest cancels an unfinished update when a newer list arrives.
    addonRepository.observeAllAddons().collectLatest { updateAddonList(it) }
}
