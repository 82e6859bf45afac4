package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.TraktUserItem

/**
 * Scales into 0.5..1, e.g. 0.6 reports 0.8; the count is offset by allItems.size.
 */
internal suspend fun historyShowsProgress(
    progress: Float,
    index: Int,
    allItems: List<TraktUserItem>,
    onProgress: (suspend (Float, Int) -> Unit)?,
) {
    val overall = progress * 0.5f + 0.5f // Shows = second half of the history progress
    onProgress?.invoke(overall, allItems.size + index)
}
