package com.quadevex.ps.ui.base

import kotlinx.coroutines.delay
import unnamed.ContentRowState

/** Waits a staggered delay, then loads the row again with the next number. */
internal suspend fun BaseContentViewModel.retryRowWithBackoff(attemptNo: Int, row: ContentRowState, showLoading: Boolean) {
    // Attempt 0 waits 200 ms; attempt 2 waits 300 ms.
    delay(200L + attemptNo * 50L)
    loadRowPages(attemptNo + 1, row, showLoading)
}
