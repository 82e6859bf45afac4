package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Where playback of a movie or episode stopped, keyed by id.
 */
@Entity(tableName = "playback_progress")
data class PlaybackProgress(
    @PrimaryKey val id: String,
    val tmdbId: Int,
    val type: String,
    val title: String,
    val posterUrl: String? = null,
    val showTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val positionMs: Long,
    val durationMs: Long,
    val percent: Float,
    val lastWatchedAt: Long = System.currentTimeMillis(),
    val syncedToTrakt: Boolean = false,
    val sourceInfoHash: String? = null,
    val sourceScraperId: String? = null,
    val sourceBingeGroup: String? = null
)
