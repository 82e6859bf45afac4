/*
 * Refreshes one installed addon from the settings screen. When the entity carries a bundle id, the
 * whole bundle is updated; otherwise only that addon is refreshed. The fragment's updateBundle or
 * refreshAddon runs on the IO dispatcher. Every toast is shown outside those blocks, on whatever
 * dispatcher the caller uses.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddonRefreshLambda(
    private val entity: InstalledAddonEntity,
    private val fragment: MobileAddonsFragment
) {
    suspend operator fun invoke() {
        val bundleId = entity.bundleId
        // A non-null bundleId always takes the bundle path, so an addon that belongs to a bundle
        // is not refreshed on its own here.
        if (bundleId != null) {
            android.widget.Toast.makeText(fragment.context, "Updating bundle...", android.widget.Toast.LENGTH_SHORT).show()
            // withContext suspends until updateBundle returns, so the result toast always appears
            // after the progress toast.
            val result = withContext(Dispatchers.IO) {
                fragment.updateBundle(bundleId)
            }
            // Success reports the updated count and the new-addon count from BundleUpdateResult.
            // Failure shows the throwable's message.
            result
                .onSuccess { update: AddonRepository.BundleUpdateResult ->
                android.widget.Toast.makeText(fragment.context, 
                    "Bundle updated: " + update.updatedCount + " updated, " + update.newAddonsCount + " new",
                    android.widget.Toast.LENGTH_SHORT).show()
            }.onFailure { error: Throwable ->
                android.widget.Toast.makeText(fragment.context, "Update failed: " + error.message, android.widget.Toast.LENGTH_SHORT).show()
            }
        } else {
            android.widget.Toast.makeText(fragment.context, "Refreshing " + entity.name + "...", android.widget.Toast.LENGTH_SHORT).show()
            val result = withContext(Dispatchers.IO) {
                fragment.refreshAddon(entity)
            }
            // The refreshed entity is not used; the toast takes its name from the original entity.
            result
                .onSuccess { refreshed: InstalledAddonEntity ->
                android.widget.Toast.makeText(fragment.context, entity.name + " refreshed", android.widget.Toast.LENGTH_SHORT).show()
            }.onFailure { error: Throwable ->
                android.widget.Toast.makeText(fragment.context, "Refresh failed: " + error.message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
