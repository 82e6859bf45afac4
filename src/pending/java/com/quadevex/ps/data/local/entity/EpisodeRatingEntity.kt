package com.quadevex.ps.data.local.entity

import unnamed.LocalEntity

/**
 * lastUpdated defaults to construction time, in epoch milliseconds.
 */
@LocalEntity
data class EpisodeRatingEntity(
    val imdbId: String,
    val season: Int,
    val episode: Int,
    val rating: Float?,
    val title: String?,
    val source: String,
    val lastUpdated: Long = System.currentTimeMillis()
)
