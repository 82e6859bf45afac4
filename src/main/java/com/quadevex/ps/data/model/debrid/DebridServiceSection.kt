package com.quadevex.ps.data.model.debrid

/**
 * Represents a section for a specific debrid service
 */
data class DebridServiceSection(
    val serviceName: String,
    val serviceDisplayName: String,
    val items: List<DebridFileItem>,
    val isLoading: Boolean = false,
    val error: String? = null,
    val currentFolderId: String? = null, // For navigation within this service
    val breadcrumbs: List<FolderBreadcrumb> = emptyList() // Navigation path for this service
)
