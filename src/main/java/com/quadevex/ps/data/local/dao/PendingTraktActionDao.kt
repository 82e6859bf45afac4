/*
 * Room data-access methods for a queue of Trakt actions in pending_trakt_actions, always read
 * oldest-first by created_at. A failed attempt goes through incrementRetry, which raises
 * retry_count and records the time and error. getPendingWithRetriesLeft and deleteFailedActions
 * split rows on the same maxRetries threshold, so together they cover every row.
 */
package com.quadevex.ps.data.local.dao

import com.quadevex.ps.data.local.entity.PendingTraktAction
import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PendingTraktActionDao {
    @Insert
    suspend fun insert(action: PendingTraktAction): Long

    @Update
    suspend fun update(action: PendingTraktAction)

    @Query("SELECT * FROM pending_trakt_actions ORDER BY created_at ASC")
    suspend fun getAllPending(): List<PendingTraktAction>

    /**
     * With the default of 3, rows with retry_count 0, 1 or 2 are returned; a row at 3 is left for
     * deleteFailedActions.
     */
    @Query("SELECT * FROM pending_trakt_actions WHERE retry_count < :maxRetries ORDER BY created_at ASC")
    suspend fun getPendingWithRetriesLeft(maxRetries: Int = 3): List<PendingTraktAction>

    @Query("DELETE FROM pending_trakt_actions WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM pending_trakt_actions WHERE retry_count >= :maxRetries")
    suspend fun deleteFailedActions(maxRetries: Int = 3)

    @Query("DELETE FROM pending_trakt_actions")
    suspend fun deleteAll()

    /**
     * The increment happens in SQL, so no read-modify-write is needed; error has no default and
     * overwrites any earlier message, even with null.
     */
    @Query("UPDATE pending_trakt_actions SET retry_count = retry_count + 1, last_attempt_at = :attemptTime, error_message = :error WHERE id = :id")
    suspend fun incrementRetry(id: Long, attemptTime: Long = System.currentTimeMillis(), error: String?)

    @Query("SELECT COUNT(*) FROM pending_trakt_actions")
    suspend fun getPendingCount(): Int

    /**
     * EXISTS stops at the first row instead of counting them all.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM pending_trakt_actions LIMIT 1)")
    suspend fun hasPendingActions(): Boolean
    
    /**
     * This is not suspend; Room emits a new count whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM pending_trakt_actions")
    fun observePendingCount(): Flow<Int>
}
