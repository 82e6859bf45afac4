package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.dao.MediaDao
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMovie
import com.quadevex.ps.data.model.trakt.TraktShow
import com.quadevex.ps.data.remote.NetworkMonitor
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import unnamed.LocaleManager
import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity
import unnamed.MediaSource
import unnamed.MediaWithDetails
import unnamed.Resource
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import android.content.Context

@Singleton
class MediaRepository @Inject constructor(
    internal val mediaDao: MediaDao,
    private val traktApi: TraktApiService,
    internal val tmdbApi: TMDBApiService,
    internal val rateLimiter: RateLimiter,
    private val networkMonitor: NetworkMonitor,
    @ApplicationContext private val context: Context
) : MediaSource {

    /**
     * Retry a suspending operation with exponential backoff for transient 5xx errors.
     * Only retries on HTTP 5xx (server errors). Any other error propagates immediately.
     *
     * @param times Maximum number of attempts (default: 3)
     * @param initialDelayMs Initial delay before first retry (default: 1000ms)
     * @param block The suspending operation to execute with retry
     */
    internal suspend fun <T> retryWithBackoff(
        times: Int = 3,
        initialDelayMs: Long = 1000L,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelayMs
        // Only times - 1 attempts run inside the catch, and the last attempt at the return below
        // runs outside it. With the defaults that makes up to three calls, with waits of 1000 ms
        // and then 2000 ms between them. If times is 1 or less, repeat does nothing and block runs
        // exactly once with no retry.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Throwable) {
                val is5xx = e is HttpException && e.code() in 500..599
                // Anything other than HTTP 500..599 is rethrown at once. That includes
                // CancellationException, so cancelling the caller still ends the loop instead of
                // sleeping and retrying.
                if (!is5xx) throw e
                delay(currentDelay)
                currentDelay *= 2
            }
        }
        // The final attempt is not caught, so its error reaches the caller even when it is a 5xx.
        return block()
    }

    companion object {
        private const val TAG = "MediaRepository"
        private const val DEFAULT_PAGE_SIZE = 20
        /**
         * 24 * 60 * 60 is 86,400 as an Int, and multiplying by 1000L gives 86,400,000 as a Long.
         */
        private const val CACHE_VALIDITY_MS = 24 * 60 * 60 * 1000L // 24 hours
    }

    /**
     * Converts cached media data to API ContentItem.
     */
    internal fun MediaWithDetails.toContentItem(): ContentItem {
        // Any contentType other than "movie", including "tv" or an unknown value, maps to TV_SHOW.
        val contentType = if (content.contentType == "movie") {
            ContentItem.ItemType.MOVIE
        } else {
            ContentItem.ItemType.TV_SHOW
        }

        // id reuses tmdbId. Cached items carry watch progress. ratingPercentage is the TMDB rating
        // times ten, truncated, so 7.46 becomes 74.
        return ContentItem(
            id = content.tmdbId,
            itemType = contentType,
            tmdbId = content.tmdbId,
            imdbId = content.imdbId,
            title = content.title,
            overview = content.overview,
            posterUrl = images?.posterUrl,
            backdropUrl = images?.backdropUrl,
            logoUrl = images?.logoUrl,
            year = content.year,
            rating = ratings?.tmdbRating?.toDouble(),
            ratingPercentage = ratings?.tmdbRating?.let { (it * 10).toInt() },
            runtime = content.runtime?.toString(),
            genres = content.genres,
            cast = content.cast,
            certification = content.certification,
            imdbRating = ratings?.imdbRating?.toString(),
            rottenTomatoesRating = ratings?.rottenTomatoesRating?.toString(),
            traktRating = ratings?.traktRating?.toDouble(),
            watchProgress = progress?.progress?.toDouble()
        )
    }

    /**
     * Each category's flow (PopularMoviesFlow.kt and the three beside it) serves a page-1 cache
     * younger than a day, else fetches. flowOn moves the database and network work onto
     * Dispatchers.IO.
     */
    override fun getPopularMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> =
        popularMoviesFlow(page, pageSize).flowOn(Dispatchers.IO)

    override fun getTrendingShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> =
        flow { emitTrendingShows(page, pageSize, this) }.flowOn(Dispatchers.IO)

    override fun getPopularShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> =
        popularShowsFlow(page, pageSize).flowOn(Dispatchers.IO)

    override fun getTrendingMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>> =
        flow { emitTrendingMovies(page, pageSize, this) }.flowOn(Dispatchers.IO)

    /**
     * Fetches movies from Trakt API with parallel chunked enrichment.
     *
     * Fetches trending/popular movies, enriches them with TMDB metadata in parallel
     * chunks of 5, and persists them to the local Room database.
     *
     * Position handling:
     * - Page 1 starts at position 0, later pages continue after the highest stored position
     * - Chunks are processed sequentially
     * - Page 1 uses replaceCategory(), subsequent pages append
     * - Items whose enrichment fails are skipped; a warning reports partial success
     *
     * @param category Category identifier for caching (e.g., "trending_movies", "popular_movies")
     * @param page Page number for pagination (1-indexed)
     * @param pageSize Number of items to fetch per page
     * @param popular True for popular movies, false for trending movies
     * @return Resource.Success with fully enriched ContentItem list
     */
    internal suspend fun fetchMovies(
        category: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        popular: Boolean = false
    ): Resource.Success<List<ContentItem>> {
        val traktItems = if (popular) {
            traktApi.getPopularMovies(limit = pageSize, page = page)
        } else {
            // Trending results wrap each movie, and entries without one are dropped here. The list
            // can therefore be shorter than pageSize.
            traktApi.getTrendingMovies(limit = pageSize, page = page).mapNotNull { it.movie }
        }

        // Calculate base position for correct cross-page ordering
        // Page 1: start at 0, Page 2+: append after existing items
        val basePosition = if (page <= 1) 0 else {
            // This is read before any of this page is written, so new positions continue after
            // everything already stored for the category.
            val maxExisting = mediaDao.getMaxPosition(category)
            maxExisting + 1
        }

        val contentItems = mutableListOf<ContentItem>()
        val allContent = mutableListOf<MediaContentEntity>()
        val allImages = mutableListOf<MediaImageEntity>()
        val allRatings = mutableListOf<MediaRatingEntity>()

        // Process movies in chunks of 5 for parallel TMDB enrichment. Each item's failure becomes
        // null inside fetchMoviesResults, and coroutineScope returns only when the whole chunk has
        // finished, so chunks run one after another with at most five TMDB requests in flight.
        traktItems.withIndex().chunked(5).forEach { chunk ->
            val results = coroutineScope { fetchMoviesResults(chunk, this@MediaRepository, category, basePosition) }

            // Prepare batch upserts for this chunk
            results.filterNotNull().forEach { (content, images, ratings) ->
                allContent.add(content)
                allImages.add(images)
                allRatings.add(ratings)
                // awaitAll returns results in list order, so contentItems keeps Trakt's ranking
                // with failed items left out.
                contentItems.add(toContentItem(content, images, ratings))
            }
        }

        // Alert if items were enriched but some were dropped
        val failedCount = traktItems.size - contentItems.size
        // This counts only enrichment failures. Trending entries with no movie were already
        // removed by mapNotNull, so they are not counted here.
        if (failedCount > 0) {
            Log.w(TAG, "Movie fetch partially complete: ${contentItems.size}/${traktItems.size} " +
                      "items enriched for category=$category, page=$page")
        }

        // Batch upsert to local database
        // Page 1 replaces the category; subsequent pages append
        if (page == 1) {
            // Nothing is written until every chunk has finished. An exception from the Trakt call
            // or getMaxPosition therefore leaves the stored category as it was.
            mediaDao.replaceCategory(category, allContent, allImages, allRatings)
        } else {
            mediaDao.appendToCategory(allContent, allImages, allRatings)
        }

        return Resource.Success(contentItems)
    }

    /**
     * Fetches TV shows from Trakt API with parallel chunked enrichment.
     *
     * Follows the same chunked parallel processing pattern as fetchMovies(): fetches
     * trending/popular shows, enriches them with TMDB metadata in parallel chunks
     * of 5, and persists them to the local Room database.
     *
     * Position handling:
     * - Page 1 starts at position 0, later pages continue after the highest stored position
     * - Chunks are processed sequentially
     * - Page 1 uses replaceCategory(), subsequent pages append
     * - Items whose enrichment fails are skipped; a warning reports partial success
     *
     * @param category Category identifier for caching (e.g., "trending_shows", "popular_shows")
     * @param page Page number for pagination (1-indexed)
     * @param pageSize Number of items to fetch per page
     * @param popular True for popular shows, false for trending shows
     * @return Resource.Success with fully enriched ContentItem list
     */
    internal suspend fun fetchShows(
        category: String,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        popular: Boolean = false
    ): Resource.Success<List<ContentItem>> {
        val traktItems = if (popular) {
            traktApi.getPopularShows(limit = pageSize, page = page)
        } else {
            // Entries with no show are dropped, so the list can be shorter than pageSize.
            traktApi.getTrendingShows(limit = pageSize, page = page).mapNotNull { it.show }
        }

        // Calculate base position for correct cross-page ordering
        // Page 1: start at 0, Page 2+: append after existing items
        val basePosition = if (page <= 1) 0 else {
            val maxExisting = mediaDao.getMaxPosition(category)
            maxExisting + 1
        }

        val contentItems = mutableListOf<ContentItem>()
        val allContent = mutableListOf<MediaContentEntity>()
        val allImages = mutableListOf<MediaImageEntity>()
        val allRatings = mutableListOf<MediaRatingEntity>()

        // Process shows in chunks of 5 for parallel TMDB enrichment
        traktItems.withIndex().chunked(5).forEach { chunk ->
            val results = coroutineScope {
                chunk.map { (index, traktShow) ->
                    async { fetchShowEnrichment(traktShow, this@MediaRepository, category, basePosition, index) }
                }.awaitAll()
            }

            // Prepare batch upserts for this chunk
            results.filterNotNull().forEach { (content, images, ratings) ->
                allContent.add(content)
                allImages.add(images)
                allRatings.add(ratings)
                contentItems.add(toContentItem(content, images, ratings))
            }
        }

        // Alert if items were enriched but some were dropped
        val failedCount = traktItems.size - contentItems.size
        if (failedCount > 0) {
            Log.w(TAG, "Show fetch partially complete: ${contentItems.size}/${traktItems.size} " +
                      "items enriched for category=$category, page=$page")
        }

        // Batch upsert to local database
        // Page 1 replaces the category; subsequent pages append
        if (page == 1) {
            mediaDao.replaceCategory(category, allContent, allImages, allRatings)
        } else {
            mediaDao.appendToCategory(allContent, allImages, allRatings)
        }

        return Resource.Success(contentItems)
    }

    internal suspend fun getCachedMedia(category: String): List<MediaWithDetails> {
        return try {
            // first() takes the cached rows once rather than following later updates. A read error
            // becomes an empty list so the caller still produces a result.
            mediaDao.getMediaByCategory(category).first()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to read cache for category=$category", e)
            emptyList()
        }
    }

    /**
     * Get image language code based on app locale.
     */
    internal val imgLang: String get() = getImgLang()

    private fun getImgLang(): String {
        // This is looked up on every TMDB request, so a locale change applies to the next
        // enrichment.
        return LocaleManager.getLanguageCode(context)
    }

    /**
     * Logs fetch execution errors with structured context for debugging current fetch.
     *
     * @param e The exception that occurred
     * @param category The category being fetched (e.g., "trending_movies")
     * @param page The page number being fetched
     * @param cachedCount Number of cached items available
     */
    internal fun logFetchError(e: Exception, category: String, page: Int, cachedCount: Int) {
        // Branch order matters here. UnknownHostException is an IOException, so it must be tested
        // before the IOException branch or DNS failures would be reported as generic I/O errors.
        val errorType = when (e) {
            is HttpException -> "HTTP ${e.code()}"
            is UnknownHostException -> "DNS resolution failed"
            is IOException -> "Network I/O error"
            else -> e::class.simpleName ?: "Unknown"
        }

        // A count of zero reports that no cache is available, even though the caller still emits
        // an empty Success.
        val cacheStatus = when {
            cachedCount > 0 -> "falling back to $cachedCount cached items"
            else -> "no cache available"
        }

        Log.e(
            TAG,
            "Fetch failed [$errorType] category=$category, page=$page - $cacheStatus",
            e
        )
    }

    private fun checkNetworkAvailable(): Boolean {
        // Logged on every offline check, which happens once per flow collection.
        val isOnline = networkMonitor.isOnline()
        if (!isOnline) {
            Log.w(TAG, "Network unavailable - will use cached data only")
        }
        return isOnline
    }

    /**
     * Converts freshly enriched entities to MediaSource ContentItem.
     *
     * Mapping:
     * - type (MOVIE/TV_SHOW) inferred from contentType
     * - guid set to tmdbId (serves as unique identifier)
     * - Ratings mapped to all available rating fields
     */
    private fun toContentItem(
        content: MediaContentEntity,
        images: MediaImageEntity,
        ratings: MediaRatingEntity
    ): ContentItem {
        val contentType = if (content.contentType == "movie") {
            ContentItem.ItemType.MOVIE
        } else {
            ContentItem.ItemType.TV_SHOW
        }

        return ContentItem(
            id = content.tmdbId,
            itemType = contentType,
            tmdbId = content.tmdbId,
            imdbId = content.imdbId,
            title = content.title,
            overview = content.overview,
            posterUrl = images.posterUrl,
            backdropUrl = images.backdropUrl,
            logoUrl = images.logoUrl,
            year = content.year,
            rating = ratings.tmdbRating?.toDouble(),
            ratingPercentage = ratings.tmdbRating?.let { (it * 10).toInt() },
            runtime = content.runtime?.toString(),
            genres = content.genres,
            cast = content.cast,
            certification = content.certification,
            imdbRating = ratings.imdbRating?.toString(),
            rottenTomatoesRating = ratings.rottenTomatoesRating?.toString(),
            traktRating = ratings.traktRating?.toDouble()
        )
    }

    /**
     * Logs per-item enrichment failures with context.
     * Shows item ID and specific error type for debugging batch enrichment issues.
     *
     * @param e The exception that occurred
     * @param tmdbId The TMDB ID of the item that failed to enrich
     * @param category The category being enriched (e.g., "trending_movies")
     */
    internal fun logItemEnrichmentError(e: Throwable, tmdbId: Int, category: String) {
        // Only the message is logged, not the stack trace. UnknownHostException falls under
        // "Network error" here because it is an IOException.
        val reason = when (e) {
            is HttpException -> "HTTP ${e.code()}"
            is IOException -> "Network error"
            else -> e::class.simpleName ?: "Unknown"
        }

        Log.w(
            TAG,
            "Item enrichment failed [${reason}] tmdbId=$tmdbId, category=$category: ${e.message}"
        )
    }
}
