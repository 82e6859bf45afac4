package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One signed-in Trakt user, keyed by slug. Only the row with isActive set is used for sync.
 */
@Entity(tableName = "trakt_accounts")
data class TraktAccount(
    @PrimaryKey val userSlug: String,
    val userName: String? = null,
    val accessToken: String,
    val refreshToken: String? = null,
    val tokenType: String? = null,
    val scope: String? = null,
    val expiresAt: Long,
    val createdAt: Long = System.currentTimeMillis(),
    val isActive: Boolean = false,
    val avatarResourceId: Int? = null,
    val statsMoviesWatched: Int? = null,
    val statsShowsWatched: Int? = null,
    val statsMinutesWatched: Long? = null,
    val lastSyncAt: Long? = null,
    val lastHistorySync: Long? = null,
    val lastCollectionSync: Long? = null,
    val lastWatchlistSync: Long? = null,
    val lastDroppedSync: Long? = null,
    val lastActivitiesAt: Long? = null
)
