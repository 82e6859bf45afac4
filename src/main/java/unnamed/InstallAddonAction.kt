/*
 * Runs one add-on install through the fragment's addonRepository, passing the add-on's manifest
 * URL and the force flag, and returns the repository's Result unchanged.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.data.model.addon.InstalledAddon

class InstallAddonAction(
    private val fragment: AddonsFragment,
    private val popularAddon: PopularAddon,
    private val force: Boolean
)  {
    suspend operator fun invoke(): Result<InstalledAddon> {
        return fragment.addonRepository.installAddon(popularAddon.manifestUrl, force)
    }
}
