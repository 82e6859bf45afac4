/*
 * Serves pages of the active profile's stored Trakt collection or watchlist as ContentItems. When
 * asked to, or when page 1 finds the stored list empty, it first refreshes that list from Trakt
 * through TraktSyncRepository. Each stored row is then converted concurrently: it gets local watch
 * progress from WatchStatusRepository and TMDB movie or show details, fetched under the shared
 * rate limiter. A TMDB failure falls back to Trakt's title and year for that item only. Any other
 * failure turns the whole page into a failed Result, and cancellation is rethrown.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.local.entity.TraktUserItem
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The user's Trakt collection and watchlist screens: pages of the stored lists, shown with TMDB
 * artwork and the watch progress.
 */
@Singleton
class TraktMediaRepository @Inject constructor(
    private val traktUserItemDao: TraktUserItemDao,
    private val tmdbApiService: TMDBApiService,
    private val cacheRepository: CacheRepository,
    private val rateLimiter: RateLimiter,
    private val watchStatusRepository: WatchStatusRepository,
    private val traktSyncRepository: TraktSyncRepository,
    private val accountRepository: TraktAccountRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * Page [page] (from 1) of [mediaList]. The list is fetched from Trakt first when
     * [forceRefresh] is set or nothing is stored yet.
     */
    suspend fun getMediaListPaged(
        mediaList: TraktMediaList,
        page: Int,
        pageSize: Int,
        forceRefresh: Boolean,
    ): Result<List<ContentItem>> {
        // With no active profile the answer is an empty success, not a failure, so callers see an
        // empty list rather than an error.
        val userSlug = accountRepository.getActiveAccount()?.userSlug ?: return Result.success(emptyList())
        // Only MOVIE_COLLECTION and TV_COLLECTION select the collection list; every other
        // TraktMediaList value is read from the stored watchlist.
        val isCollection = mediaList == TraktMediaList.MOVIE_COLLECTION || mediaList == TraktMediaList.TV_COLLECTION
        val listType = if (isCollection) TraktSyncRepository.LIST_COLLECTION else TraktSyncRepository.LIST_WATCHLIST
        val itemType = if (mediaList.isMovie) TraktSyncRepository.ITEM_MOVIE else TraktSyncRepository.ITEM_SHOW
        return try {
            // The stored-count check runs only for page 1, so later pages of an empty list never
            // start a sync; forceRefresh syncs on any page.
            if (forceRefresh || (page == 1 && traktUserItemDao.countItems(listType, itemType, userSlug) == 0)) {
                // The sync replaces the stored list for both movies and shows, not just the type
                // being shown.
                if (isCollection) traktSyncRepository.syncCollectionOnly() else traktSyncRepository.syncWatchlistOnly()
            }
            // Offset is zero-based: page 3 with pageSize 20 skips 40 rows and reads rows 41 to 60.
            val rows = traktUserItemDao.getItemsPaged(listType, itemType, userSlug, pageSize, (page - 1) * pageSize)
            // awaitAll keeps the order of the rows, and a conversion that throws cancels its
            // siblings and fails the page.
            Result.success(coroutineScope { rows.map { async { toContentItem(it, mediaList.isMovie) } }.awaitAll() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** TMDB details when TMDB answers, otherwise the title and year Trakt gave. */
    private suspend fun toContentItem(row: TraktUserItem, isMovie: Boolean): ContentItem {
        // A row without a TMDB id is shown with id 0; the check below then skips TMDB and returns
        // only the Trakt data.
        val tmdbId = row.tmdbId ?: 0
        val type = if (isMovie) ContentItem.ItemType.MOVIE else ContentItem.ItemType.TV_SHOW
        // Progress is read before the TMDB call, so the fallback item carries it too.
        val progress = watchStatusRepository.getProgress(tmdbId, type)
        val fallback = ContentItem(id = tmdbId, itemType = type, tmdbId = tmdbId, title = row.title.orEmpty(), year = row.year, watchProgress = progress)
        if (tmdbId <= 0) return fallback
        // runCatching also catches cancellation, which is why getOrElse rethrows
        // CancellationException and only other errors fall back.
        return runCatching {
            rateLimiter.acquire()
            if (isMovie) {
                val d = tmdbApiService.getMovieDetails(tmdbId)
                // The TMDB year is preferred, with the stored Trakt year used when TMDB has none;
                // runtime becomes text such as "136 min".
                fallback.copy(
                    imdbId = d.imdbId, title = d.title, overview = d.overview, posterUrl = d.getPosterUrl(),
                    backdropUrl = d.getBackdropUrl(), logoUrl = d.getLogoUrl(), year = d.year ?: row.year,
                    rating = d.voteAverage, ratingPercentage = d.ratingPercentage, runtime = d.runtime?.let { "$it min" },
                    genres = d.genres?.joinToString(", ") { it.name }, certification = d.certification,
                )
            } else {
                val d = tmdbApiService.getShowDetails(tmdbId)
                // Shows take the IMDb id from the external ids and add the show status, but get no
                // runtime.
                fallback.copy(
                    imdbId = d.externalIds?.imdbId, title = d.name, overview = d.overview, posterUrl = d.getPosterUrl(),
                    backdropUrl = d.getBackdropUrl(), logoUrl = d.getLogoUrl(), year = d.year ?: row.year,
                    rating = d.voteAverage, ratingPercentage = d.ratingPercentage, showStatus = d.status,
                    genres = d.genres?.joinToString(", ") { it.name }, certification = d.certification,
                )
            }
        }.getOrElse { if (it is CancellationException) throw it else fallback }
    }
}
