package com.quadevex.ps.data.local.entity

import android.content.Context
import unnamed.ContentRowState
import unnamed.Orientation

/** Resolves titleResKey to localized string, falling back to raw title if key not found. */
fun RowConfigEntity.resolveTitle(context: Context): String {
    // A null key skips the resource lookup and returns the raw title.
    val key = titleResKey ?: return title
    val resId = context.resources.getIdentifier(key, "string", context.packageName)
    // getIdentifier returns 0 when no string resource has this name, so the raw title is used.
    return if (resId != 0) context.getString(resId) else title
}

/** Convert a RowConfigEntity to a ContentRowState for display. */
fun RowConfigEntity.toRowState(): ContentRowState {
    // Matching is exact and case-sensitive, so anything unrecognized becomes portrait.
    val orient = when (presentation) {
        "landscape" -> Orientation.LANDSCAPE_16_9
        "calendar" -> Orientation.CALENDAR
        else -> Orientation.PORTRAIT
    }
    // pageSize is passed on as itemsPerRow.
    return ContentRowState(
        configId = id,
        title = title,
        rowType = rowType,
        contentType = contentType,
        dataSourceUrl = dataSourceUrl,
        presentation = orient,
        pageSize = pageSize,
        sortBy = sortBy,
        sortHow = sortHow,
        titleResKey = titleResKey,
        visibleItemsCap = visibleItemsCap,
        ArrayList(),
        0,
        true,
        false,
        null
    )
}
