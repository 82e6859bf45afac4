/*
 * Asks the user to confirm removing one addon instance and, on confirm, uninstalls it in a
 * coroutine and shows a toast.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import kotlinx.coroutines.launch

class RemoveAddonDialog(
    private val receiver: MobileAddonsFragment
) {
    operator fun invoke(addon: InstalledAddonEntity) {
        val sameAddonCount = receiver.installedAddons.count { it.addonId == addon.addonId }
        // The instance number is added only when several installed entries share this addonId, so
        // a second Foo instance shows as Foo #2.
        val addonDisplayName = if (sameAddonCount > 1) "${addon.name} #${addon.instanceNumber}" else addon.name
        DialogBuilder(receiver.requireContext(), R.style.QuadevexDialogTheme).setTitle("Remove Addon").setMessage(
            "Are you sure you want to remove $addonDisplayName?"
        ).setPositiveButton(
            "Remove",
            { _, _ ->
                receiver.viewLifecycleOwner.lifecycleScope.launch {
                    // Uninstall is keyed by instanceId, so other instances of the same addon stay
                    // installed; the coroutine ends if the fragment view is destroyed.
                    receiver.addonRepository.uninstallAddon(addon.instanceId)
                    Toast.makeText(receiver.context, "$addonDisplayName removed", Toast.LENGTH_SHORT).show()
                }
            }
        ).setNegativeButton("Cancel", null).show()
    }
}
