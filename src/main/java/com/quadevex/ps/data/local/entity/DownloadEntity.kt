/*
 * A Room row in the downloads table, keyed by a string id, holds title and episode metadata, a
 * JSON-encoded stream description, the chosen source and file path, and byte counts with a
 * progress value.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.PrimaryKey
import androidx.room.Entity

/**
 * Progress fields, error, work id and completion time have defaults, so a new row needs only
 * identity, metadata and stream info; createdAt is read when the object is built.
 */
@Entity(tableName = "downloads")
data class DownloadEntity(
    @PrimaryKey val id: String,
    val contentType: String,
    val status: String,

    val tmdbId: Int?,
    val imdbId: String?,
    val title: String,
    val posterUrl: String?,
    val backdropUrl: String?,

    val showTmdbId: Int?,
    val showTitle: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val stillUrl: String?,
    val airDate: String?,

    val streamInfoJson: String,
    val quality: String?,
    val sourceName: String?,
    val debridProvider: String?,
    val filePath: String?,

    val bytesDownloaded: Long = 0,
    val totalBytes: Long = 0,
    val progress: Int = 0,
    val errorMessage: String? = null,
    val workId: String? = null,

    val createdAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null,
)
