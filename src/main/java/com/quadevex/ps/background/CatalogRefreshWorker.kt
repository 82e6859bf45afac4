package com.quadevex.ps.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.GenreCatalog

/**
 * The daily refresh (`catalog_refresh_periodic`, scheduled by the app): Continue Watching and the
 * first page of every movie and TV genre catalog are loaded again, so the rows open fresh.
 */
class CatalogRefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * The worker has a plain constructor, so its dependencies are fetched from the singleton graph
     * here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CatalogRefreshWorkerEntryPoint {
        fun contentRepository(): ContentRepository
        fun continueWatchingRepository(): ContinueWatchingRepository
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            CatalogRefreshWorkerEntryPoint::class.java
        )
        val content = entryPoint.contentRepository()
        val continueWatching = entryPoint.continueWatchingRepository()
        // Page 1 of 20, as the genre screens ask for it.
        val entries = listOf(catalog("continue_watching") { force -> continueWatching.load(force) }) +
            GenreCatalog.items.map { g -> catalog(g.slug) { force -> content.getMoviesByGenrePage(g.slug, 1, 20, force, null, null) } } +
            GenreCatalog.tvGenres.map { g -> catalog(g.slug) { force -> content.getShowsByGenrePage(g.slug, 1, 20, force, null, null) } }
        // A failed catalog lets the others finish; the run is then tried again with backoff.
        return if (CatalogRefreshAllAction(entries, this)() == 0) Result.success() else Result.retry()
    }

    private fun catalog(id: String, refresh: suspend (forceOnline: Boolean) -> Unit) = id to refresh
}
