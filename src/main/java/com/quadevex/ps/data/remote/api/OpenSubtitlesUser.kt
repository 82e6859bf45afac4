package com.quadevex.ps.data.remote.api

/**
 * The signed-in user; allowed_downloads is the daily download quota.
 */
data class OpenSubtitlesUser(
    val user_id: Int?,
    val allowed_downloads: Int?,
    val level: String?,
    val vip: Boolean?
)
