package com.quadevex.ps.data.repository

import android.content.Context
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LocaleManager
import unnamed.SortCatalog
import unnamed.WatchProgressStore

/**
 * TMDB- and Trakt-backed content pages (genre browsing), each item enriched with TMDB details and
 * the stored watch progress.
 */
@Singleton
class ContentRepository @Inject constructor(
    internal val traktApiService: TraktApiService,
    internal val tmdbApiService: TMDBApiService,
    private val cacheRepository: CacheRepository,
    internal val watchStatusRepository: WatchProgressStore,
    internal val rateLimiter: RateLimiter,
    @ApplicationContext private val context: Context
) {
    /** TMDB image language, read per request so a locale change applies to the next page. */
    internal val imgLang: String get() = LocaleManager.getLanguageCode(context)

    /** The first non-blank IMDb id of TMDB's own, TMDB's external ids and Trakt's. */
    internal fun resolveImdbId(tvdbId: String?, tmdbExternalId: String?, traktImdbId: String?): String? =
        listOf(tvdbId, tmdbExternalId, traktImdbId).firstOrNull { !it.isNullOrBlank() }

    /** Minutes as "1h 45m", or "45m" under an hour; null or zero gives null. */
    internal fun formatRuntime(minutes: Int?): String? = minutes?.takeIf { it > 0 }?.let {
        if (it >= 60) "${it / 60}h ${it % 60}m" else "${it}m"
    }

    private fun sortToken(sortBy: String?, sortHow: String?, isTv: Boolean): String =
        sortBy?.let { SortCatalog.toTmdbSortField(it, sortHow ?: "desc", isTv) } ?: "popularity.desc"

    /** One page of a movie genre (slug from GenreCatalog.items), sorted as asked. */
    suspend fun getMoviesByGenrePage(
        genreSlug: String, page: Int, pageSize: Int, forceRefresh: Boolean, sortBy: String?, sortHow: String?
    ): List<ContentItem> = withContext(Dispatchers.IO) {
        fetchGenreMovies(genreSlug, pageSize, page, sortToken(sortBy, sortHow, isTv = false))
    }

    /** One page of a TV genre (slug from GenreCatalog.tvGenres, "tv:" prefixed). */
    suspend fun getShowsByGenrePage(
        genreSlug: String, page: Int, pageSize: Int, forceRefresh: Boolean, sortBy: String?, sortHow: String?
    ): List<ContentItem> = withContext(Dispatchers.IO) {
        ShowsByGenreFetcher(genreSlug, pageSize, page, this@ContentRepository, sortToken(sortBy, sortHow, isTv = true)).fetchShows()
    }
}
