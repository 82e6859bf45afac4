package com.quadevex.ps.data.remote.api

/**
 * Subtitle details; files holds the file ids to download. Every field may be missing.
 */
data class OpenSubtitlesAttributes(
    val subtitle_id: String?,
    val language: String?,
    val download_count: Int?,
    val hearing_impaired: Boolean?,
    val foreign_parts_only: Boolean?,
    val ratings: Double?,
    val release: String?,
    val upload_date: String?,
    val uploader: OpenSubtitlesUploader?,
    val related_links: List<OpenSubtitlesRelatedLink>?,
    val files: List<OpenSubtitlesFile>?
)
