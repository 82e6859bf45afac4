/*
 * Delegates fetching the addon manifest at the given URL to stremioAddonService and returns its
 * nullable result unchanged.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.service.StremioAddonService

private suspend fun MobileAddonsFragment.fetchAddon(url: String): StremioAddonService.AddonFetchResult? {
        return stremioAddonService.fetchManifest(url)
    }
