package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Images and details fetched from TMDB for one title, keyed by tmdbId.
 */
@Entity(tableName = "media_enrichment")
data class MediaEnrichmentEntity(
    @PrimaryKey val tmdbId: Int,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val logoUrl: String? = null,
    val genres: String? = null,
    val cast: String? = null,
    val runtime: String? = null,
    val certification: String? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
