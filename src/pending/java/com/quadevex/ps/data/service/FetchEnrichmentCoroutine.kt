/*
 * Fetches one movie or show enrichment, stores it when found and hands it, or null, to the
 * request's sink.
 */
package com.quadevex.ps.data.service

internal class FetchEnrichmentCoroutine(
    private val request: TmdbEnrichmentService.EnrichmentRequest,
    private val service: TmdbEnrichmentService,
) {
    suspend fun run(): Boolean {
        return try {
            val entity = when (request.source) {
                TmdbEnrichmentService.EnrichmentSource.MOVIE -> service.fetchMovieEnrichment(request.tmdbId)
                TmdbEnrichmentService.EnrichmentSource.SHOW -> service.fetchShowEnrichment(request.tmdbId)
            }
            entity?.let { service.mediaDao.insertEnrichment(it) }
            request.sink.deliver(entity)
        } catch (e: Exception) {
            // An exception from fetching or storing delivers null, so the sink still gets an
            // answer.
            request.sink.deliver(null)
        } finally {
            // Runs on success and failure alike, so the id always leaves the in-flight set.
            service.inFlight.remove(request.tmdbId)
        }
    }
}
