/*
 * Suspending helper that returns the active Trakt account from the details fragment's account
 * repository.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.details.DetailsFragment

suspend fun DetailsFragment.getActiveTraktAccount(): TraktAccount {
    return traktAccountRepository.getActiveAccount()
}
