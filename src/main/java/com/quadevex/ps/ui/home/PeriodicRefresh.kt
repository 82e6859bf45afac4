package com.quadevex.ps.ui.home

import kotlinx.coroutines.delay

/** Refreshes the home rows every 60s for as long as the coroutine runs. */
internal suspend fun HomeFragment.periodicRefresh() {
    val interval = 60_000L

    // Wait one interval before the first refresh
    delay(interval)

    // Loops until the coroutine is cancelled; each delay is a cancellation point.
    while (true) {
        rowsDelegate.refresh()
        delay(interval)
    }
}
