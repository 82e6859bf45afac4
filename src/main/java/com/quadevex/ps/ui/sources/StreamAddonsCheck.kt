/*
 * Shows an install-addons message when the repository reports no stream addons.
 */
package com.quadevex.ps.ui.sources

internal suspend fun SourcesActivity.checkStreamAddons() {
    val hasStreams = addonRepository.hasStreamAddons()
    if (!hasStreams) {
        showMessage("No streaming addons installed.\nInstall addons in Settings to find sources.")
    }
}
