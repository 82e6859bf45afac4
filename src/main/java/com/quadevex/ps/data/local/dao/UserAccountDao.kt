/*
 * Holds the signed-in account, read as whichever row LIMIT 1 returns from user_account. Changes
 * target that row by googleId, and deleteAccount empties the table.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.UserAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserAccountDao {
    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM user_account LIMIT 1")
    fun observeAccount(): Flow<UserAccountEntity?>

    @Query("SELECT * FROM user_account LIMIT 1")
    suspend fun getAccount(): UserAccountEntity?

    @Upsert
    suspend fun upsert(account: UserAccountEntity)

    /**
     * Changes nothing if googleId matches no row. A null expiresAt is stored as null.
     */
    @Query("UPDATE user_account SET subscriptionTier = :tier, subscriptionExpiresAt = :expiresAt WHERE googleId = :googleId")
    suspend fun updateSubscription(googleId: String, tier: String, expiresAt: Long?)

    /**
     * Only lastLoginAt changes.
     */
    @Query("UPDATE user_account SET lastLoginAt = :timestamp WHERE googleId = :googleId")
    suspend fun updateLastLogin(googleId: String, timestamp: Long)

    /**
     * Both trial columns are set together.
     */
    @Query("UPDATE user_account SET trialStartedAt = :startedAt, trialExpiresAt = :expiresAt WHERE googleId = :googleId")
    suspend fun updateTrial(googleId: String, startedAt: Long, expiresAt: Long)

    /**
     * Removes every row, not one by id.
     */
    @Query("DELETE FROM user_account")
    suspend fun deleteAccount()

    /**
     * True if at least one row exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM user_account)")
    suspend fun hasAccount(): Boolean
}
