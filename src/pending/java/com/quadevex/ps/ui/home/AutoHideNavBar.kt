package com.quadevex.ps.ui.home

import kotlinx.coroutines.delay

/** Auto-hides the nav bar after a short delay if enabled and nothing in it has focus. */
internal suspend fun HomeFragment.autoHideNavBar() {
    delay(1000)
    // The fragment may have detached during the delay, so check isAdded first.
    if (!isAdded || !preferences().autoHideNavBar) return
    val nav = navigationBar ?: return
    if (nav.container.findFocus() == null) {
        hideNavigation()
    }
}
