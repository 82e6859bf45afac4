package com.quadevex.ps.data.remote.api

/**
 * A temporary link to the subtitle file; remaining is what is left of the daily quota.
 */
data class OpenSubtitlesDownloadResponse(
    val link: String?,
    val file_name: String?,
    val remaining: Int?,
    val message: String?
)
