package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored AllDebrid login, one row keyed "alldebrid".
 */
@Entity(tableName = "alldebrid_accounts")
data class AllDebridAccount(
    @PrimaryKey val providerId: String = "alldebrid",
    val apiKey: String,
    val username: String? = null,
    val email: String? = null,
    val isPremium: Boolean = false,
    val isSubscribed: Boolean? = null,
    val isTrial: Boolean? = null,
    val premiumUntil: Long? = null,
    val fidelityPoints: Int? = null,
    val lastVerifiedAt: Long = System.currentTimeMillis(),
    val createdAt: Long = System.currentTimeMillis()
)
