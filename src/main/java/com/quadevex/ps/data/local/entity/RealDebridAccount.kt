package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored Real-Debrid login, one row keyed "realdebrid".
 */
@Entity(tableName = "realdebrid_accounts")
data class RealDebridAccount(
    @PrimaryKey val providerId: String = "realdebrid",
    val accessToken: String,
    val refreshToken: String? = null,
    val clientId: String,
    val clientSecret: String,
    val tokenExpiresAt: Long? = null,
    val userId: Int? = null,
    val username: String? = null,
    val email: String? = null,
    val accountType: String? = null,
    val premiumDaysRemaining: Int? = null,
    val expiresAt: Long? = null,
    val points: Int? = null,
    val lastVerifiedAt: Long = System.currentTimeMillis(),
    val createdAt: Long = System.currentTimeMillis(),
    val isAuthValid: Boolean = true
)
