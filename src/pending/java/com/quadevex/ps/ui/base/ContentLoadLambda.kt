package com.quadevex.ps.ui.base

/** Touches the content loader, discarding any failure. */
internal suspend fun BaseContentViewModel.touchContentLoader() {
    // Reading the property may throw; any failure is caught and dropped.
    try {
        contentLoader
    } catch (e: Throwable) {
        Result.failure<Unit>(e)
    }
}
