package com.quadevex.ps.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for one content row on a screen. Reordering changes position while defaultPosition
 * keeps the original slot. toRowState maps presentation to an orientation, and any value other
 * than "landscape" or "calendar" becomes portrait.
 */
@Entity
data class RowConfigEntity(
    @PrimaryKey val id: String,

    /** Which profile this config belongs to. */
    val profileSlug: String = "",

    /** Screen this row appears on. */
    val screenType: String,

    /** Display title */
    val title: String,

    /** Row type */
    val rowType: String,

    /** Content type, if any */
    val contentType: String?,

    /** Presentation: "landscape", "calendar", otherwise portrait */
    val presentation: String,

    /** Data source URL, if any */
    val dataSourceUrl: String?,

    /** Original position */
    val defaultPosition: Int,

    /** Current position (can differ from default after reorder) */
    val position: Int,

    /** Whether this row is enabled */
    val enabled: Boolean = true,

    /** Whether this row requires user authentication. */
    val requiresAuth: Boolean = false,

    /** Default page size for pagination */
    val pageSize: Int = 20,

    /** Whether this is a system row */
    val isSystemRow: Boolean = false,

    /** Sort column. */
    val sortBy: String? = null,

    /** Sort direction. */
    val sortHow: String? = null,

    /** String resource name for a localized title. Resolved to localized string at runtime. */
    val titleResKey: String? = null,

    /** Per-row visible items cap. */
    val visibleItemsCap: Int? = null
)
