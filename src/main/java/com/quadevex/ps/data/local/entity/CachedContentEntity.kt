package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached item of a content category, at its position in that category.
 */
@Entity(tableName = "cached_content")
data class CachedContentEntity(
    @PrimaryKey val id: String,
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
    val contentType: String,
    val category: String,
    val runtime: String? = null,
    val cast: String? = null,
    val certification: String? = null,
    val imdbRating: String? = null,
    val rottenTomatoesRating: String? = null,
    val traktRating: Double? = null,
    val position: Int,
    val cachedAt: Long = System.currentTimeMillis()
)
