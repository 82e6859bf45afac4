package unnamed

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment

/**
 * Loads the row configurations through the fragment.
 */
private class RowConfigLoader(private val fragment: MobileDisplayFragment) {

    /**
     * Suspends until the fragment returns the row configurations.
     */
    suspend fun load(): List<RowConfigEntity> {
        return fragment.getHomeRowConfigs()
    }
}
