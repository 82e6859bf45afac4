package com.quadevex.ps.data.remote.api

// Download request
data class OpenSubtitlesDownloadRequest(
    val file_id: Int
)
