/*
 * Answers enrichment requests from usable stored entries and clears those ids from the in-flight
 * set, then fetches the rest in sequential batches.
 */
package com.quadevex.ps.data.service

import kotlinx.coroutines.coroutineScope

internal class EnrichPendingCoroutine(
    private val requests: List<TmdbEnrichmentService.EnrichmentRequest>,
    private val service: TmdbEnrichmentService,
) {
    suspend fun run() {
        // Only the first request per tmdbId is kept, so a later duplicate's sink receives nothing
        // here.
        val distinct = requests.distinctBy { it.tmdbId }
        val tmdbIds = distinct.map { it.tmdbId }
        val cached = service.mediaDao.getEnrichmentsByTmdbIds(tmdbIds)
            .filter { TmdbEnrichmentService.isUsable(it) }
            .associateBy { it.tmdbId }

        distinct.forEach { request ->
            cached[request.tmdbId]?.let { entity ->
                request.sink.deliver(entity)
                service.inFlight.remove(request.tmdbId)
            }
        }

        // For example, 12 uncached requests become batches of 5, 5 and 2.
        val uncached = distinct.filter { it.tmdbId !in cached }
        // Fetch the remaining entries in batches of five, one batch after another
        uncached.chunked(5).forEach { batch ->
            coroutineScope { EnrichBatchCoroutine(batch, service).run(this) }
        }
    }
}
