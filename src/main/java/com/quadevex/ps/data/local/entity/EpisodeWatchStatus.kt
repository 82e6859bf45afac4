/*
 * Room entity recording watch state for one episode of a show identified by TMDB id, season and
 * episode; a new row defaults to unwatched with zero plays.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity

@Entity(tableName = "episode_watch_status")
data class EpisodeWatchStatus(
    val showTmdbId: Int,
    val season: Int,
    val episode: Int,
    val traktId: Int? = null,
    val episodeTmdbId: Int? = null,
    val watched: Boolean = false,
    val plays: Int = 0,
    val watchedAt: Long? = null,
    val title: String? = null,
    val runtime: Int? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
