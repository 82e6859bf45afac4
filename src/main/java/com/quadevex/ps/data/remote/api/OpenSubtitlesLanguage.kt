/*
 * Holds one language's code and name, either of which may be null.
 */
package com.quadevex.ps.data.remote.api

data class OpenSubtitlesLanguage(
    val language_code: String?,
    val language_name: String?
)
