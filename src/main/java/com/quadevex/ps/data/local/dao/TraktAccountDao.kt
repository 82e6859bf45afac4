/*
 * Stores and updates the linked Trakt accounts, keyed by userSlug. Reads come either as one-shot
 * suspend calls or as Flows that Room re-emits whenever trakt_accounts changes. Writes overwrite
 * fixed groups of columns: tokens, stats, sync checkpoints and avatar. Switching accounts goes
 * through setActiveAccount, which clears every active flag and then sets one inside a single
 * transaction.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.TraktAccount
import kotlinx.coroutines.flow.Flow

@Dao
interface TraktAccountDao {

    /**
     * Sorting by isActive DESC puts the active account first. The rest follow newest lastUsedAt
     * first, so an account used at 2000 comes before one used at 1000.
     */
    @Query("SELECT * FROM trakt_accounts ORDER BY isActive DESC, lastUsedAt DESC")
    fun getAllAccounts(): Flow<List<TraktAccount>>

    /**
     * Same ordering as getAllAccounts, but it returns one snapshot instead of a stream.
     */
    @Query("SELECT * FROM trakt_accounts ORDER BY isActive DESC, lastUsedAt DESC")
    suspend fun getAllAccountsSync(): List<TraktAccount>

    /**
     * Returns null when no row is active. If several rows had isActive = 1, LIMIT 1 picks one with
     * no defined order.
     */
    @Query("SELECT * FROM trakt_accounts WHERE isActive = 1 LIMIT 1")
    suspend fun getActiveAccount(): TraktAccount?

    @Query("SELECT * FROM trakt_accounts WHERE isActive = 1 LIMIT 1")
    fun getActiveAccountFlow(): Flow<TraktAccount?>

    /**
     * Returns null when no row has that slug.
     */
    @Query("SELECT * FROM trakt_accounts WHERE userSlug = :userSlug")
    suspend fun getAccountBySlug(userSlug: String): TraktAccount?

    @Query("SELECT COUNT(*) FROM trakt_accounts")
    suspend fun getAccountCount(): Int

    /**
     * Inserts the row, or replaces the existing row when it conflicts on the primary key.
     */
    @Upsert
    suspend fun upsert(account: TraktAccount)

    /**
     * Resets the flag on every row, not just the currently active one.
     */
    @Query("UPDATE trakt_accounts SET isActive = 0")
    suspend fun clearActiveStatus()

    /**
     * Changes nothing when the slug is unknown.
     */
    @Query("UPDATE trakt_accounts SET isActive = 1 WHERE userSlug = :userSlug")
    suspend fun setActive(userSlug: String)

    /**
     * Both updates commit or roll back together. An unknown slug still clears every flag, which
     * leaves no active account.
     */
    @Transaction
    suspend fun setActiveAccount(userSlug: String) {
        // Clearing must come first; otherwise the newly set flag would be wiped as well.
        clearActiveStatus()
        setActive(userSlug)
    }

    /**
     * All five token columns are overwritten, so passing null for refreshToken, tokenType or scope
     * stores null rather than keeping the old value.
     */
    @Query("UPDATE trakt_accounts SET accessToken = :accessToken, refreshToken = :refreshToken, tokenExpiresAt = :expiresAt, tokenType = :tokenType, scope = :scope WHERE userSlug = :userSlug")
    suspend fun updateTokens(userSlug: String, accessToken: String, refreshToken: String?, expiresAt: Long, tokenType: String?, scope: String?)

    /**
     * Every stat column is written, and a null argument replaces the stored value with null.
     */
    @Query("UPDATE trakt_accounts SET moviesWatched = :moviesWatched, showsWatched = :showsWatched, minutesWatched = :minutesWatched, userName = :userName WHERE userSlug = :userSlug")
    suspend fun updateStats(userSlug: String, moviesWatched: Int?, showsWatched: Int?, minutesWatched: Long?, userName: String?)

    /**
     * Writes lastSyncAt and lastActivitiesAt together with three per-list timestamps, but leaves
     * droppedAt untouched.
     */
    @Query("UPDATE trakt_accounts SET lastSyncAt = :lastSyncAt, watchedHistoryAt = :history, collectionAt = :collection, watchlistAt = :watchlist, lastActivitiesAt = :lastActivities WHERE userSlug = :userSlug")
    suspend fun updateSyncTimestamps(userSlug: String, lastSyncAt: Long?, history: Long?, collection: Long?, watchlist: Long?, lastActivities: Long?)

    /**
     * Leaves lastSyncAt and lastActivitiesAt alone. Because dropped defaults to null, a caller
     * that omits it clears droppedAt.
     */
    @Query("UPDATE trakt_accounts SET watchedHistoryAt = :history, collectionAt = :collection, watchlistAt = :watchlist, droppedAt = :dropped WHERE userSlug = :userSlug")
    suspend fun checkpointPhaseTimestamps(userSlug: String, history: Long?, collection: Long?, watchlist: Long?, dropped: Long? = null)

    @Query("UPDATE trakt_accounts SET avatarResourceId = :avatarResourceId WHERE userSlug = :userSlug")
    suspend fun updateAvatar(userSlug: String, avatarResourceId: Int)

    @Query("DELETE FROM trakt_accounts WHERE userSlug = :userSlug")
    suspend fun deleteAccount(userSlug: String)

    @Query("DELETE FROM trakt_accounts")
    suspend fun deleteAllAccounts()
}
