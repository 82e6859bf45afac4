/*
 * Fetches one batch of enrichment requests concurrently in the given scope and returns once all
 * have finished, discarding their results.
 */
package com.quadevex.ps.data.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class EnrichBatchCoroutine(
    private val requests: List<TmdbEnrichmentService.EnrichmentRequest>,
    private val service: TmdbEnrichmentService,
) {
    suspend fun run(scope: CoroutineScope) {
        requests
            .map { scope.async { FetchEnrichmentCoroutine(it, service).run() } }
            .awaitAll()
    }
}
