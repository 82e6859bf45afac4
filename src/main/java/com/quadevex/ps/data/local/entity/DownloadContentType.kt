package com.quadevex.ps.data.local.entity

/**
 * What a download holds; stored by name in [DownloadEntity.contentType].
 */
enum class DownloadContentType { MOVIE, EPISODE }
