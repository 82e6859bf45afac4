/*
 * Holds one link's label, target URL and image URL, each nullable.
 */
package com.quadevex.ps.data.remote.api

data class OpenSubtitlesRelatedLink(
    val label: String?,
    val url: String?,
    val img_url: String?
)
