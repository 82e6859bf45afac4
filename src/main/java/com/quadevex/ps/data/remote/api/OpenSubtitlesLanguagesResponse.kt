package com.quadevex.ps.data.remote.api

// Languages response
data class OpenSubtitlesLanguagesResponse(
    val data: List<OpenSubtitlesLanguage>?
)
