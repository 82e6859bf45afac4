package com.quadevex.ps.data.remote.api

// Login request
data class OpenSubtitlesLoginRequest(
    val username: String,
    val password: String
)
