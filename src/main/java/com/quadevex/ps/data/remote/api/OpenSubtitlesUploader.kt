/*
 * Holds an uploader's numeric id, name and rank, each possibly null.
 */
package com.quadevex.ps.data.remote.api

data class OpenSubtitlesUploader(
    val uploader_id: Int?,
    val name: String?,
    val rank: String?
)
