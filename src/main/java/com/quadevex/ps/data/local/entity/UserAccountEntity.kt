package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * User account entity for storing Google Sign-In user information.
 */
@Entity
data class UserAccountEntity(
    @PrimaryKey val googleId: String,
    val email: String,
    val displayName: String?,
    val photoUrl: String?,
    val createdAt: Long,
    val lastLoginAt: Long,
    val subscriptionTier: String = "free",
    val subscriptionExpiresAt: Long? = null,
    // Trial period tracking
    val trialStartedAt: Long? = null,
    val trialExpiresAt: Long? = null
)
