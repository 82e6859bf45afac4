/*
 * Enriches every continue-watching item concurrently, throttled by one shared semaphore, and keeps
 * only the items that produced a content item, in input order.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal suspend fun CoroutineScope.parallelEnrich(
    repo: ContinueWatchingRepository,
    items: List<ContinueWatchingItem>,
): List<ContentItem> {
    // At most 6 enrichments run at the same time.
    val sem = Semaphore(6)
    val results = items.map { item -> async { enrichItem(sem, repo, item) } }.awaitAll()
    // A null result counts as a failure. Failures are only logged, so the returned list may be
    // shorter than the input.
    val successful = results.filterNotNull()
    val failures = results.size - successful.size
    if (failures > 0) {
        Log.w("ContinueWatchingRepo", "parallelEnrich: $failures/${results.size} items failed TMDB enrichment")
    }
    return successful
}
