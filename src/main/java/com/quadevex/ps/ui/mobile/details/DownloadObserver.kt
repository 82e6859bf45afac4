/*
 * Feeds every download list emitted by the repository into a DownloadsCollector bound to this
 * fragment.
 */
package com.quadevex.ps.ui.mobile.details

import kotlinx.coroutines.CoroutineScope

internal suspend fun MobileDetailsFragment.observeDownloads(scope: CoroutineScope) {
    downloadRepository.observeDownloads().collect(
        DownloadsCollector(this, scope)
    )
}
