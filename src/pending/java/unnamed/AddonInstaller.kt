/*
 * Runs, as a suspend function, the fragment's repository install of addonId with the force flag;
 * the scope argument is not used.
 */
package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon

internal class AddonInstaller(
    private val fragment: AddonsFragment,
    private val addonId: String,
    private val force: Boolean
) : suspend (CoroutineScope) -> Result<InstalledAddon> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<InstalledAddon> =
        fragment.addonRepository.installAddon(addonId, force)
}
