/*
 * Shows a short toast confirming that a search row was added, naming the addon's display name.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import com.quadevex.ps.data.model.addon.InstalledAddon

internal suspend fun MobileAddonsFragment.notifySearchRowAdded(addon: InstalledAddon) {
    Toast.makeText(context, "Added search row for ${addon.displayName}", Toast.LENGTH_SHORT).show()
}
