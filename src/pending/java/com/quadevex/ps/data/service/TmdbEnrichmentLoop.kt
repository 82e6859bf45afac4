/*
 * Queues TMDB ids for enrichment. Ids that are already pending, or that have fresh cached data,
 * are skipped. Each remaining id gets a registered CompletableDeferred and a request sent over
 * courier.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.local.entity.MediaEnrichmentEntity
import kotlinx.coroutines.CompletableDeferred

internal suspend fun tmdbEnrichmentLoop(
    items: ArrayList<Int>,
    enrichment: TmdbEnrichmentService,
    source: TmdbEnrichmentService.EnrichmentSource,
) {
    for (tmdbId in items) {
        val cached = enrichment.mediaDao.getEnrichmentByTmdbId(tmdbId)

        // Queue only ids that are not pending and have no fresh enrichment yet
        if (enrichment.enrichmentJobs[tmdbId] == null &&
            (cached == null || !TmdbEnrichmentService.isEnrichmentFresh(cached))
        ) {
            val deferred = CompletableDeferred<MediaEnrichmentEntity?>()
            // The job is registered before the request is sent, so a repeated id such as [5, 5] is
            // queued only once.
            enrichment.enrichmentJobs[tmdbId] = deferred
            enrichment.courier.send(
                TmdbEnrichmentService.EnrichmentRequest(tmdbId, source, deferred)
            )
        }
    }
}
