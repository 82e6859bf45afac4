/*
 * Suspending shortcut that returns the repository's active Trakt account, which may be null.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment

internal suspend fun RowCustomizationFragment.activeTraktAccount(): TraktAccount? {
    return traktAccountRepository.getActiveAccount()
}
