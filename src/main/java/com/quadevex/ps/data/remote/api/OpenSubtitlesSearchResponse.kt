package com.quadevex.ps.data.remote.api

// Search response
data class OpenSubtitlesSearchResponse(
    val total_pages: Int?,
    val total_count: Int?,
    val per_page: Int?,
    val page: Int?,
    val data: List<OpenSubtitlesSubtitle>?
)
