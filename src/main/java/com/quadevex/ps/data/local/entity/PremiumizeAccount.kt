package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored Premiumize login (API key or OAuth token), one row keyed "premiumize".
 */
@Entity(tableName = "premiumize_accounts")
data class PremiumizeAccount(
    @PrimaryKey val providerId: String = "premiumize",
    val apiKey: String? = null,
    val accessToken: String? = null,
    val customerId: String? = null,
    val username: String? = null,
    val email: String? = null,
    val accountStatus: String? = null,
    val expiresAt: Long? = null,
    val pointsUsed: Double? = null,
    val pointsAvailable: Double? = null,
    val spaceLimitBytes: Long? = null,
    val spaceUsedBytes: Long? = null,
    val fairUsageLimitBytes: Long? = null,
    val fairUsageUsedBytes: Long? = null,
    val lastVerifiedAt: Long = System.currentTimeMillis(),
    val createdAt: Long = System.currentTimeMillis()
)
