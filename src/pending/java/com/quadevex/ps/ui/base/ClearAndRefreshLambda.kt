package com.quadevex.ps.ui.base

import kotlinx.coroutines.sync.withLock

/** Rebuilds the rows while holding the load lock. */
internal suspend fun BaseContentViewModel.clearAndRefresh() {
    // The lock keeps rebuildRows from overlapping other locked row-list changes.
    loadMutex.withLock { rebuildRows() }
}
