/*
 * Suspending HomeFragment extension whose declared result is a list of DebridVideo.
 */
package com.quadevex.ps.ui.home

import kotlinx.coroutines.coroutineScope

internal suspend fun HomeFragment.loadHomeRows(): List<HomeFragment.DebridVideo> = coroutineScope {
    throw NullPointerException()
}
