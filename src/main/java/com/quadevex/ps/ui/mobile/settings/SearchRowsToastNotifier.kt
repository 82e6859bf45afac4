/*
 * Shows a short toast stating how many search rows were added for an addon; it counts catalogs,
 * not the rows written across profiles.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog

internal suspend fun MobileAddonsFragment.notifySearchRowsAdded(
    catalogs: List<StremioCatalog>,
    addon: InstalledAddon
) {
    Toast.makeText(
        context,
        "Added ${catalogs.size} search rows for ${addon.displayName}",
        Toast.LENGTH_SHORT
    ).show()
}
