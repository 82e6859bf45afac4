/*
 * Refreshes an installed addon from AddonsFragment and reports progress and outcome with short
 * toasts. Repository work runs on Dispatchers.IO, and the toasts follow once the call returns to
 * the caller's context. RefreshAddonCoroutine wraps the extension as a suspend function of a
 * CoroutineScope and ignores the scope.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddonsFragment.refreshAddon(addonEntity: InstalledAddon) {
        val bundleId = addonEntity.bundleId
        // A non-null bundleId sends the request to updateBundle for the whole bundle; otherwise
        // only this addon is refreshed by its instanceId.
        if (bundleId != null) {
            Toast.makeText(context, "Updating bundle...", Toast.LENGTH_SHORT).show()
            val result = withContext(Dispatchers.IO) {
                addonRepository.updateBundle(bundleId)
            }
            // Example: a result with 2 updated and 1 new shows "Bundle updated: 2 updated, 1 new";
            // a failure shows the error's message instead.
            result.onSuccess { updateResult ->
                Toast.makeText(context, "Bundle updated: ${updateResult.updatedCount} updated, ${updateResult.newAddonsCount} new", Toast.LENGTH_SHORT).show()
            }.onFailure { error ->
                Toast.makeText(context, "Update failed: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Refreshing ${addonEntity.name}...", Toast.LENGTH_SHORT).show()
            val result = withContext(Dispatchers.IO) {
                addonRepository.refreshAddon(addonEntity.instanceId)
            }
            result.onSuccess {
                Toast.makeText(context, "${addonEntity.name} refreshed", Toast.LENGTH_SHORT).show()
            }.onFailure { error ->
                Toast.makeText(context, "Refresh failed: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

/** Refreshes [addon] (or updates its bundle) from the addon list's refresh button. */
internal class RefreshAddonCoroutine(private val fragment: AddonsFragment, private val addon: InstalledAddon) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.refreshAddon(addon)
}
