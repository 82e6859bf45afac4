/*
 * Room data-access interface for one stored account row, looked up by a provider id that defaults
 * to "realdebrid". upsert writes the whole row and replaces any row with the same key. The update
 * queries each change one group of columns: premium status, tokens, expiry or auth validity. They
 * change nothing when no matching row exists, so upsert has to create the row first.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.ps.data.local.entity.RealDebridAccount

@Dao
interface RealDebridAccountDao {

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM realdebrid_account WHERE id = :providerId")
    suspend fun getAccount(providerId: String = "realdebrid"): RealDebridAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: RealDebridAccount)

    /**
     * Null arguments are written as SQL NULL, so they clear those columns rather than keep the old
     * values.
     */
    @Query("UPDATE realdebrid_account SET expires_at = :expiresAt, premium_days_remaining = :premiumDaysRemaining, account_type = :accountType WHERE id = :providerId")
    suspend fun updatePremiumStatus(
        expiresAt: Long?,
        premiumDaysRemaining: Int?,
        accountType: String?,
        providerId: String = "realdebrid",
    )

    /**
     * A null refreshToken or tokenExpiresAt clears the stored value instead of keeping it.
     */
    @Query("UPDATE realdebrid_account SET access_token = :accessToken, refresh_token = :refreshToken, token_expires_at = :tokenExpiresAt WHERE id = :providerId")
    suspend fun updateTokens(
        accessToken: String,
        refreshToken: String?,
        tokenExpiresAt: Long?,
        providerId: String = "realdebrid",
    )

    /**
     * Only the expiry changes, so the access and refresh tokens stay stored.
     */
    @Query("UPDATE realdebrid_account SET token_expires_at = 0 WHERE id = :providerId")
    suspend fun expireToken(providerId: String = "realdebrid")

    /**
     * The flag is stored as integer 1 or 0.
     */
    @Query("UPDATE realdebrid_account SET is_auth_valid = 1 WHERE id = :providerId")
    suspend fun markAuthValid(providerId: String = "realdebrid")

    @Query("UPDATE realdebrid_account SET is_auth_valid = 0 WHERE id = :providerId")
    suspend fun markAuthInvalid(providerId: String = "realdebrid")

    @Query("DELETE FROM realdebrid_account WHERE id = :providerId")
    suspend fun deleteAccount(providerId: String = "realdebrid")
}
