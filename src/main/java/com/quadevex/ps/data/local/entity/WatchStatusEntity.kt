package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user's watch state of one movie or show, keyed by key.
 */
@Entity(tableName = "watch_status")
data class WatchStatusEntity(
    @PrimaryKey val key: String,
    val userSlug: String,
    val tmdbId: Int,
    val type: String,
    val progress: Double? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    val lastWatched: Long? = null,
    val nextEpisodeTitle: String? = null,
    val nextEpisodeSeason: Int? = null,
    val nextEpisodeNumber: Int? = null,
    val nextEpisodeTmdbId: Int? = null
)
