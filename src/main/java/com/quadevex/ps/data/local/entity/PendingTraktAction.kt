/*
 * Room entity describing a Trakt action saved for a later attempt: the target's tmdbId and content
 * type, optional season, episode and rating, plus the retry count, last error, creation time and
 * last attempt time.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class because no tableName is given, and a new row keeps id 0 so
 * Room assigns one on insert.
 */
@Entity
data class PendingTraktAction(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val actionType: ActionType,
    val tmdbId: Int,
    val contentType: String,
    val season: Int? = null,
    val episode: Int? = null,
    val rating: Int? = null, // For rating actions
    val retryCount: Int = 0,
    val lastError: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val lastAttemptAt: Long? = null
) {
    enum class ActionType {
        MARK_MOVIE_WATCHED,
        MARK_MOVIE_UNWATCHED,
        MARK_SHOW_WATCHED,
        MARK_SHOW_UNWATCHED,
        MARK_SEASON_WATCHED,
        MARK_EPISODE_WATCHED,
        MARK_EPISODE_UNWATCHED,
        ADD_TO_COLLECTION,
        REMOVE_FROM_COLLECTION,
        ADD_TO_WATCHLIST,
        REMOVE_FROM_WATCHLIST,
        ADD_RATING,
        REMOVE_RATING
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
