package com.quadevex.ps.ui.base

import kotlinx.coroutines.delay
import unnamed.ContentRowState

/** Waits a delay growing with the number, then loads the row again with the next number. */
internal suspend fun BaseContentViewModel.retryRowLinear(attemptNo: Int, row: ContentRowState, showLoading: Boolean) {
    // Attempt 0 waits 50 ms; attempt 3 waits 200 ms.
    delay((attemptNo + 1) * 50L)
    loadRowPages(attemptNo + 1, row, showLoading)
}
