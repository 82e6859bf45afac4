package com.quadevex.ps.ui.mobile.details

import androidx.lifecycle.ai

/**
 * Suspends while downloads are observed; the block's CoroutineScope becomes the collector's scope.
 */
internal suspend fun MobileDetailsFragment.launchDownloadObservation() {
    ai.a(this) { observeDownloads(this) }
}
