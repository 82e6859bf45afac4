/*
 * Pairs a subtitle's id and type with its attributes, any of which may be null.
 */
package com.quadevex.ps.data.remote.api

data class OpenSubtitlesSubtitle(
    val id: String?,
    val type: String?,
    val attributes: OpenSubtitlesAttributes?
)
