/*
 * Room entity holding an account's API key and plan expiry; its getters recompute from the current
 * clock on each read, so premium status and days left change without the row changing.
 */
package com.quadevex.ps.data.local.entity

import java.time.Instant
import java.time.temporal.ChronoUnit
import unnamed.InternalApi
import androidx.room.Entity

@Entity(tableName = "easydebrid_accounts")
data class EasyDebridAccount(
    @InternalApi
    val providerId: String = "easydebrid",
    val apiKey: String,
    val userId: String?,
    // Expiry of the paid plan, in epoch seconds
    val paidUntil: Long?,
    val lastVerifiedAt: Long,
    val createdAt: Long
) {
    val authHeader: String
        get() = "Bearer $apiKey"

    val isPremium: Boolean
        get() {
            val until = paidUntil ?: return false
            // Millis become epoch seconds to match paidUntil; an expiry equal to now counts as
            // lapsed.
            return until > System.currentTimeMillis() / 1000
        }

    val daysRemaining: Int?
        get() {
            val until = paidUntil ?: return null
            val expiry = Instant.ofEpochSecond(until)
            val now = Instant.now()
            if (expiry.isBefore(now)) return 0
            // Partial days are truncated, so 36 hours left gives 1.
            return ChronoUnit.DAYS.between(now, expiry).toInt()
        }
}
