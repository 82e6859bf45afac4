package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.CoroutineScope

/** Moves [addon] one place down in the addon priority order. */
internal class MoveAddonDownLambda(private val fragment: AddonsFragment, private val addon: InstalledAddon) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addonRepository.moveAddonDown(addon.instanceId)
    }
}
