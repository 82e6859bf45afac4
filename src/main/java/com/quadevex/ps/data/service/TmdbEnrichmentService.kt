package com.quadevex.ps.data.service

import com.quadevex.ps.data.local.dao.MediaDao
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.di.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * TMDB enrichment of media rows (media_enrichment), as HeroPrefetchManager is handed it. Nothing
 * queues enrichment requests yet, so it holds only its collaborators.
 */
@Singleton
class TmdbEnrichmentService @Inject constructor(
    private val tmdbApi: TMDBApiService,
    private val mediaDao: MediaDao,
    @ApplicationScope private val scope: CoroutineScope,
)
