package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached Continue Watching item, keyed by cacheId.
 */
@Entity(tableName = "continue_watching")
data class ContinueWatchingEntity(
    @PrimaryKey val cacheId: String,
    val id: Int,
    val tmdbId: Int,
    val imdbId: String? = null,
    val title: String,
    val overview: String? = null,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val logoUrl: String? = null,
    val year: String? = null,
    val rating: Double? = null,
    val ratingPercentage: Int? = null,
    val genres: String? = null,
    val type: String,
    val runtime: String? = null,
    val cast: String? = null,
    val certification: String? = null,
    val imdbRating: String? = null,
    val rottenTomatoesRating: String? = null,
    val traktRating: Double? = null,
    val watchProgress: Double? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
