/*
 * Holds a login reply's user, base URL, token and status, all nullable.
 */
package com.quadevex.ps.data.remote.api

data class OpenSubtitlesLoginResponse(
    val user: OpenSubtitlesUser?,
    val base_url: String?,
    val token: String?,
    val status: Int?
)
