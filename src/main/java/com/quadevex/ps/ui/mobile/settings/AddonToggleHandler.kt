/*
 * Adapts addon toggles to an (entity, enabled) function type. Each change runs in a coroutine on
 * the IO dispatcher, scoped to the fragment's view lifecycle.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddonToggleHandler(
    private val receiver: MobileAddonsFragment
) : (InstalledAddonEntity, Boolean) -> Unit {

    fun onAddonToggled(entity: InstalledAddonEntity, enabled: Boolean) {
        // viewLifecycleOwner throws when the fragment has no view, so toggles must arrive while
        // the view exists.
        val scope = receiver.viewLifecycleOwner.lifecycleScope
        scope.launch(Dispatchers.IO) {
            SetAddonEnabledLambda(receiver, entity, enabled).run()
        }
    }

    override fun invoke(entity: InstalledAddonEntity, enabled: Boolean) {
        onAddonToggled(entity, enabled)
    }
}
