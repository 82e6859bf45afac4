/*
 * Stores one row per installed addon instance for Room, keyed by instanceId, so the same addonId
 * can appear in several rows. Structured data such as capabilities and catalogs is kept as plain
 * strings, so callers must encode and decode it themselves.
 */
package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class. installedAt defaults to the
 * current epoch-millisecond time at construction, and copy() keeps the original value.
 */
@Entity
data class InstalledAddonEntity(
    @PrimaryKey
    val instanceId: String,
    val addonId: String,
    val instanceNumber: Int = 1,
    val name: String,
    val version: String?,
    val description: String?,
    val baseUrl: String,
    val manifestUrl: String,
    val configuredUrl: String?,
    val isConfigured: Boolean = false,
    val addonType: String,
    val capabilities: String,
    val debridSupport: String?,
    val configFields: String?,
    val priority: Int = 0,
    val enabled: Boolean = true,
    val isCustom: Boolean = false,
    val targetScreen: String = "all",
    val installedAt: Long = System.currentTimeMillis(),
    val lastUsedAt: Long? = null,
    val catalogsJson: String? = null,
    val resourcesJson: String? = null,
    val isQuickAdd: Boolean = false,
    val debridInjectionType: String? = null,
    val debridInjectionConfig: String? = null,
    val bundleId: String? = null,
    val bundleUrl: String? = null,
    val bundleVersion: Int? = null
)
