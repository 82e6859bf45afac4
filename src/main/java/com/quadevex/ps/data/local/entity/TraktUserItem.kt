package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One item of a Trakt user's list (watchlist, collection, history ...), keyed by id.
 */
@Entity(tableName = "trakt_user_items")
data class TraktUserItem(
    @PrimaryKey val id: String,
    val userSlug: String,
    val listType: String,
    val itemType: String,
    val traktId: Int? = null,
    val tmdbId: Int? = null,
    val slug: String? = null,
    val title: String? = null,
    val year: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    val listedAt: Long? = null,
    val collectedAt: Long? = null,
    val watchedAt: Long? = null
)
