package com.quadevex.ps.data.model.debrid

/**
 * Represents a breadcrumb item for folder navigation
 */
data class FolderBreadcrumb(
    val folderId: String?,
    val folderName: String
)
