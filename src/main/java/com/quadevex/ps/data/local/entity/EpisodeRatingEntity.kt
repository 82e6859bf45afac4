/*
 * Room entity caching one episode's nullable rating and title, identified by IMDb id, season and
 * episode number.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity

@Entity(tableName = "episode_ratings")
data class EpisodeRatingEntity(
    val imdbId: String,
    val season: Int,
    val episode: Int,
    val rating: Float?,
    val title: String?,
    val source: String,
    val lastUpdated: Long = System.currentTimeMillis()
)
