package com.quadevex.ps.data.repository

/**
 * This is the same mapping as historyProgressReporter, but with a fixed English label. Here 0 maps
 * to 0.35 and 1.0 maps to 0.85.
 */
internal fun newHistoryProgressReporter(
    onProgress: (suspend (Float, String) -> Unit)?
): suspend (Float, Int) -> Unit = { progress: Float, count: Int ->
    // History phase covers the 0.35..0.85 part of the overall progress
    val mappedProgress = 0.35f + (progress * 0.5f)
    onProgress?.invoke(mappedProgress, "Syncing: $count new items...")
    Unit
}
