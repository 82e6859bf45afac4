package com.quadevex.ps.data.repository

import com.quadevex.ps.R

/**
 * Maps the 0..1 history progress onto 0.35..0.85 of the whole sync. For example, 0.5 becomes 0.35
 * + 0.25 = 0.6.
 */
internal fun TraktSyncRepository.historyProgressReporter(
    onProgress: (suspend (Float, String) -> Unit)?
): suspend (Float, Int) -> Unit = { progress: Float, count: Int ->
    // History phase covers the 0.35..0.85 part of the overall progress
    val mappedProgress = 0.35f + (progress * 0.5f)
    onProgress?.invoke(mappedProgress, appContext.resources.getQuantityString(R.plurals.plural_syncing_items, count, count))
    Unit
}
