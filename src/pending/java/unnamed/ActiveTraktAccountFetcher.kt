/*
 * Returns the active account from the owning fragment's traktAccountRepository, suspending until
 * the repository answers.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount

internal class ActiveTraktAccountFetcher(
    private val owner: RowCustomizationFragment
) {
    suspend fun fetch(): TraktAccount? {
        val repo = owner.traktAccountRepository
        return repo.getActiveAccount()
    }
}
