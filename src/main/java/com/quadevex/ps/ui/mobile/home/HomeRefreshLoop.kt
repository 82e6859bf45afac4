package com.quadevex.ps.ui.mobile.home

import kotlinx.coroutines.delay

// Refreshes the home view model once a minute for as long as the coroutine runs.
internal class HomeRefreshLoop(private val fragment: MobileHomeFragment) {
    suspend fun run() {
        while (true) {
            // Delay comes first, so the first refresh lands a full minute after start.
            delay(60_000)
            fragment.homeViewModel.refresh()
        }
    }
}
