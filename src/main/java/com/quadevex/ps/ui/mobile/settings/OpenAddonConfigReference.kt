/*
 * Opens an addon's configuration page with a view intent, and shows a toast naming the address
 * when no app can open it.
 */
package com.quadevex.ps.ui.mobile.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.InstalledAddonEntity

class OpenAddonConfigReference(
    private val receiver: MobileAddonsFragment
) {
    operator fun invoke(addon: InstalledAddonEntity) {
        // A non-blank configuredUrl wins; a null or blank one falls back to the manifest URL
        // without a trailing /manifest.json, so base/manifest.json becomes base.
        val configUrl = addon.configuredUrl?.let {
            it.takeIf { s -> s.isNotBlank() } ?: addon.manifestUrl.removeSuffix("/manifest.json")
        } ?: addon.manifestUrl.removeSuffix("/manifest.json")
        try {
            receiver.startActivity(Intent("android.intent.action.VIEW", Uri.parse(configUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
            // No app handles the view intent, so the URL is shown for the user to open by hand.
            Toast.makeText(receiver.getContext(), receiver.getString(R.string.addon_configure_no_browser, configUrl), Toast.LENGTH_LONG).show()
        }
    }
}
