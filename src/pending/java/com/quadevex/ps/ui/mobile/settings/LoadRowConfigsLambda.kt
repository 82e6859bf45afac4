/*
 * Suspending wrapper that returns the fragment's home row configs as a list of row config
 * entities.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.RowConfigEntity

private class LoadRowConfigsLambda(
    private val fragment: MobileDisplayFragment
) {
    suspend fun run(): List<RowConfigEntity> {
        return fragment.getHomeRowConfigs()
    }
}
