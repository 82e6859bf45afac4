package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount

/**
 * The result may be null, so callers must handle having no active account.
 */
internal suspend fun AddRowFragment.activeTraktAccount(): TraktAccount? {
    return traktAccountRepository.getActiveAccount()
}
