/*
 * Carries what one download needs: the stream, its content type, IDs and title. Artwork and the
 * show, season and episode details are optional and default to null.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.DownloadContentType
import com.quadevex.ps.data.model.StreamInfo

data class DownloadRequest(
    val streamInfo: StreamInfo,
    val contentType: DownloadContentType,
    val tmdbId: Int?,
    val imdbId: String?,
    val title: String,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val showTmdbId: Int? = null,
    val showTitle: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val episodeTitle: String? = null,
    val stillUrl: String? = null,
    val airDate: String? = null,
)
