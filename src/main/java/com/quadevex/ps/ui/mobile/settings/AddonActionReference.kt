/*
 * Callable object that, given an installed addon, runs AddonRefreshLambda for it in a coroutine
 * tied to the fragment's view lifecycle.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import kotlinx.coroutines.launch

class AddonActionReference(
    private val receiver: MobileAddonsFragment
) {
    operator fun invoke(addon: InstalledAddonEntity) {
        receiver.viewLifecycleOwner.lifecycleScope.launch {
            AddonRefreshLambda(addon, receiver)()
        }
    }
}
