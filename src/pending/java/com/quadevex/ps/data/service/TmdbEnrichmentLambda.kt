package com.quadevex.ps.data.service

/** Suspends until the next queued enrichment request is available. */
internal suspend fun receiveEnrichmentRequest(
    enrichment: TmdbEnrichmentService,
): TmdbEnrichmentService.EnrichmentRequest = enrichment.courier.receive()
