package unnamed

import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Move an addon up in priority.
 */
internal fun moveAddonUpBlock(screen: AddonScreen, addon: InstalledAddonEntity): suspend CoroutineScope.() -> Unit = {
    val repository: AddonRepository = screen.addonRepository
    repository.moveAddonUp(addon.instanceId)
}
