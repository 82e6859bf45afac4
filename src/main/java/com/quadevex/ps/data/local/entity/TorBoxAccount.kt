/*
 * Room entity holding one provider account row, from which it derives premium status, a bearer
 * header and whole-day counts until or since the stored expiry string.
 */
package com.quadevex.ps.data.local.entity

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import androidx.room.PrimaryKey
import androidx.room.Entity

@Entity(tableName = "torbox_accounts")
data class TorBoxAccount(
    @PrimaryKey val providerId: String = "torbox",
    val apiKey: String,
    val email: String?,
    val plan: Int,
    val planName: String?,
    val expiresAt: String?,
    val isSubscribed: Boolean,
    val totalDownloaded: Long?,
    val userId: Int?,
    val lastVerifiedAt: Long,
    val createdAt: Long,
) {
    /**
     * Only a plan above zero counts as premium.
     */
    val isPremium: Boolean
        get() = plan > 0

    val authHeader: String
        get() = "Bearer $apiKey"

    /**
     * Compute remaining days until expiration from expiresAt string.
     * Returns null when there is no expiry or it cannot be parsed, 0 for expired.
     */
    val daysRemaining: Int?
        get() {
            val expiryStr = expiresAt ?: return null

            return try {
                // Tries strict instant parsing first; any failure drops to the ISO_DATE_TIME
                // fallback below.
                val expiryInstant = Instant.parse(expiryStr)
                val nowInstant = Instant.now()

                if (expiryInstant.isBefore(nowInstant)) {
                    0
                } else {
                    // Whole days, truncated: 36 hours left gives 1.
                    ChronoUnit.DAYS.between(nowInstant, expiryInstant).toInt()
                }
            } catch (e: Exception) {
                try {
                    // Instant.from needs a zone or offset in the text; without one it throws and
                    // the result is null.
                    val instant = Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(expiryStr))
                    val nowInstant = Instant.now()
                    if (instant.isBefore(nowInstant)) 0 else ChronoUnit.DAYS.between(nowInstant, instant).toInt()
                } catch (e2: Exception) {
                    null
                }
            }
        }

    /**
     * Days since expiration (negative = future, positive = already expired).
     */
    val expirationDays: Int?
        get() {
            val expiryStr = expiresAt ?: return null

            return try {
                val expiryInstant = Instant.parse(expiryStr)
                val nowInstant = Instant.now()
                // Arguments are reversed from daysRemaining, so expiry two days ago gives 2 and 30
                // hours ahead gives -1; there is no fallback parser here.
                ChronoUnit.DAYS.between(expiryInstant, nowInstant).toInt()
            } catch (e: Exception) {
                null
            }
        }
}
