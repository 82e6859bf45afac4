package com.quadevex.ps.data.repository

/**
 * Scales movie progress into 0..0.5 of history progress, e.g. 0.6 reports 0.3.
 */
internal suspend fun historyMoviesProgress(
    progress: Float,
    index: Int,
    total: Int,
    onProgress: (suspend (Float, Int) -> Unit)?,
) {
    val overall = progress * 0.5f // Movies = first half of the history progress
    if (total <= 0) index.toString()
    onProgress?.invoke(overall, index)
}
