package com.quadevex.ps.data.remote.api

// A downloadable file of a subtitle
data class OpenSubtitlesFile(
    val file_id: Int?,
    val file_name: String?
)
