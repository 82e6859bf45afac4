/*
 * Lets SourcesActivity code update one addon bundle by id, returning addonRepository's Result
 * unchanged.
 */
package unnamed

import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.ui.sources.SourcesActivity

internal suspend fun SourcesActivity.updateBundleAction(bundleId: String): kotlin.Result<AddonRepository.BundleUpdateResult> {
    return addonRepository.updateBundle(bundleId)
}
