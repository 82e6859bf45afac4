/*
 * Enriches items with at most five concurrent lookups; run returns only after every child
 * finishes.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

private const val ENRICH_CONCURRENCY = 5

class EnrichBatchLauncher(
    private val items: List<ContentItem>,
    private val viewModel: GridViewModel
) {
    suspend fun run() {
        coroutineScope {
            val semaphore = Semaphore(ENRICH_CONCURRENCY)
            // Starts as a copy of items, so positions that are never enriched keep their original
            // entries.
            val results = ArrayList(items)
            EnrichAllJob(items, semaphore, viewModel, results).run(this)
        }
    }
}
