/*
 * A suspend function object that asks the fragment's addon repository to move the given addon up,
 * identifying it by instanceId.
 */
package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Move an addon up in priority.
 */
internal class MoveAddonUpLambda(private val screen: AddonsFragment, private val addon: InstalledAddon) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: AddonRepository = screen.addonRepository
        repository.moveAddonUp(addon.instanceId)
    }
}
