package com.quadevex.ps.data.model.continuewatching

import com.quadevex.ps.data.model.ContentItem
import java.time.Instant
import java.time.ZonedDateTime

/**
 * A title to resume before it is enriched into a ContentItem: a movie paused part way, or the
 * episode of a show to watch next. playbackId is the Trakt playback entry (absent for shows
 * known from history only); lastWatchedAtMillis orders the row, newest first.
 */
data class ContinueWatchingItem(
    val tmdbId: Int,
    val itemType: ContentItem.ItemType,
    val title: String,
    val season: Int? = null,
    val episode: Int? = null,
    val progress: Double? = null,
    val playbackId: Long? = null,
    val lastWatchedAtMillis: Long,
    val isRewatch: Boolean = false
)

/**
 * Epoch millis of an ISO-8601 timestamp ("2024-05-01T20:15:00.000Z"); a missing or unreadable
 * one counts as now.
 */
fun String?.toZonedMillisOrNow(): Long =
    this?.let { runCatching { ZonedDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
        ?: Instant.now().toEpochMilli()
