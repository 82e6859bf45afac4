/*
 * Room data-access methods for account rows keyed by provider_id, which defaults to "premiumize".
 * upsert replaces the whole row on a key conflict. updateAccountInfo rewrites only the listed
 * columns of an existing row, so it needs a prior upsert.
 */
package com.quadevex.ps.data.local.dao

import com.quadevex.ps.data.local.entity.PremiumizeAccount
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PremiumizeAccountDao {
    /**
     * This returns null when no row has that provider_id.
     */
    @Query("SELECT * FROM premiumize_account WHERE provider_id = :providerId")
    suspend fun getAccount(providerId: String = "premiumize"): PremiumizeAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: PremiumizeAccount)

    @Query("DELETE FROM premiumize_account WHERE provider_id = :providerId")
    suspend fun deleteAccount(providerId: String = "premiumize")

    /**
     * If no row exists yet, this affects zero rows. Every listed column is overwritten, so a null
     * argument clears that column. lastVerifiedAt is the only required non-null value, and
     * providerId comes last so callers can rely on its default.
     */
    @Query("UPDATE premiumize_account SET username = :username, email = :email, customer_id = :customerId, account_status = :accountStatus, expires_at = :expiresAt, points_used = :pointsUsed, points_available = :pointsAvailable, space_limit_bytes = :spaceLimitBytes, space_used_bytes = :spaceUsedBytes, fair_usage_limit_bytes = :fairUsageLimitBytes, fair_usage_used_bytes = :fairUsageUsedBytes, last_verified_at = :lastVerifiedAt WHERE provider_id = :providerId")
    suspend fun updateAccountInfo(
        username: String?,
        email: String?,
        customerId: String?,
        accountStatus: String?,
        expiresAt: Long?,
        pointsUsed: Double?,
        pointsAvailable: Double?,
        spaceLimitBytes: Long?,
        spaceUsedBytes: Long?,
        fairUsageLimitBytes: Long?,
        fairUsageUsedBytes: Long?,
        lastVerifiedAt: Long,
        providerId: String = "premiumize",
    )
}
