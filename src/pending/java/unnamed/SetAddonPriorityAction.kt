/*
 * Saves each addon's list position as its priority, one repository call per entity in list order,
 * so the first entity gets 0.
 */
package unnamed

import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment

class SetAddonPriorityAction(
    private val entities: List<InstalledAddonEntity>,
    private val fragment: MobileAddonsFragment
) {
    suspend fun run() {
        entities.forEachIndexed { index, entity ->
            fragment.addonRepository.setAddonPriority(entity.instanceId, index)
        }
    }
}
