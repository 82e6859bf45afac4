package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.CoroutineScope

/** Moves [addon] one place up in the addon priority order. */
internal class MoveAddonUpLambda(private val fragment: AddonsFragment, private val addon: InstalledAddon) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addonRepository.moveAddonUp(addon.instanceId)
    }
}
