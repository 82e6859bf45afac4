/*
 * Turns a row type string into a page of ContentItems: loadPage, on Dispatchers.IO, picks one
 * private loader by prefix or exact match, and each returns a PageResult. For Trakt lists, addon
 * catalogs and synced lists, total counts what the source returned rather than the items kept, so
 * paging does not stop early. Trakt shows are built from TMDB details through loadShowItem, which
 * times out and retries via loadDetails and withTimeoutRetry. Browse loaders build tiles with
 * 1-based ids and put the value the tile opens into imdbId. checkRemoteChanges only invalidates
 * the continue-watching cache.
 */
package com.quadevex.ps.domain

import android.app.Application
import android.util.Log
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.local.dao.UserCollectionDao
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import com.quadevex.ps.data.remote.AddonCatalogClient
import com.quadevex.ps.data.remote.api.MdbListApiService
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.CacheRepository
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.MediaRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.movieDetailsFetchBlock
import com.quadevex.ps.data.repository.TraktAccountRepository
import java.io.IOException
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import unnamed.GenreCatalog
import unnamed.LocaleManager
import unnamed.NetworkRegistry
import unnamed.Resource
import unnamed.SortCatalog

/**
 * Loads the items of one content row, page by page, from the source its row type names:
 * continue watching, Trakt's trending/popular lists (cached), the user's synced Trakt lists,
 * Trakt recommendations and public lists, and addon catalogs. Items from Trakt are completed with
 * TMDB details. Browse rows hold tiles that open other screens: genres, networks, user
 * collections, the user's Trakt lists and the Trakt calendar's days.
 */
@Singleton
class ContentLoaderUseCase @Inject constructor(
    private val application: Application,
    internal val contentRepository: ContentRepository,
    private val mediaRepository: MediaRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    internal val traktApiService: TraktApiService,
    private val traktAccountRepository: TraktAccountRepository,
    internal val tmdbApiService: TMDBApiService,
    private val addonRepository: AddonRepository,
    private val addonCatalogClient: AddonCatalogClient,
    private val traktUserItemDao: TraktUserItemDao,
    private val cacheRepository: CacheRepository,
    private val userCollectionDao: UserCollectionDao,
    private val mdbListApiService: MdbListApiService,
) {
    /** One page: its items and how many the source returned (hasMore while that fills a page). */
    data class PageResult(val items: List<ContentItem>, val total: Int)

    companion object {
        private const val TAG = "ContentLoaderUseCase"
        /**
         * Per-attempt limit inside withTimeoutRetry, whatever the caller passes.
         */
        private const val DETAILS_TIMEOUT_MS = 10_000L
    }

    /** Caps concurrent TMDB detail loads. */
    internal val permits = Semaphore(6)
    /**
     * A second six-permit cap, separate from permits.
     */
    internal val enrichmentSemaphore = Semaphore(6)

    /**
     * Language code used to pick localized poster, backdrop and logo images.
     */
    internal fun preferredLanguage(): String = LocaleManager.getLanguageCode(application)

    /** Runs block with a timeout, retrying [retries] times after [delayMs] on timeouts and I/O errors. */
    internal suspend fun <T> withTimeoutRetry(retries: Int, delayMs: Long, block: suspend () -> T): T? {
        // retries + 1 attempts in all: with retries 1 and delayMs 500, two tries of up to 10 s
        // each with a 0.5 s pause, about 20.5 s at worst before null.
        repeat(retries + 1) { attempt ->
            try {
                // A null from block is returned as is, without retry, so callers cannot tell it
                // from every attempt failing.
                return withTimeout(DETAILS_TIMEOUT_MS) { block() }
            } catch (e: TimeoutCancellationException) {
                // Only TimeoutCancellationException is caught here, so cancellation of the caller
                // itself still propagates.
                Log.w(TAG, "Attempt ${attempt + 1} timed out")
            } catch (e: IOException) {
                // Only I/O errors are retried; other exceptions, such as HttpException, leave at
                // once.
                Log.w(TAG, "Attempt ${attempt + 1} failed: ${e.message}")
            }
            // No pause after the last attempt.
            if (attempt < retries) delay(delayMs)
        }
        // Reached only when every attempt timed out or hit an I/O error.
        return null
    }

    suspend fun loadPage(
        rowType: String,
        contentType: String?,
        page: Int,
        forceRefresh: Boolean,
        dataSourceUrl: String?,
        sortBy: String?,
        sortHow: String?,
        limit: Int,
    ): PageResult = withContext(Dispatchers.IO) {
        // Three spellings select shows; any other value, null included, means movies.
        val shows = contentType == "shows" || contentType == "tv" || contentType == "series"
        // Branch order matters for the prefix tests: "continue_watching_tv" takes the first
        // branch, "trakt_recommendations_shows" the recommendations one.
        when {
            rowType.startsWith("continue_watching") -> loadContinueWatching(rowType, forceRefresh)
            rowType == "trending" || rowType == "popular" -> loadTraktCategory(rowType, shows, page, limit)
            rowType == "addon_catalog" -> loadAddonCatalog(dataSourceUrl, page)
            rowType == "trakt_list" -> loadTraktList(dataSourceUrl, page, limit, sortBy, sortHow)
            // Here the shows flag comes from the row type's suffix, not from contentType.
            rowType.startsWith("trakt_recommendations") -> loadRecommendations(rowType.endsWith("shows"), page)
            rowType.startsWith("trakt_watchlist") || rowType.startsWith("trakt_collection") ||
                rowType.startsWith("trakt_history") -> loadUserList(rowType, page, limit, sortBy, sortHow)
            rowType == "genres" -> loadGenres(shows)
            rowType == "networks" -> loadNetworks()
            rowType == "collections" -> loadUserCollections()
            rowType == "my_trakt" -> loadMyTrakt()
            rowType == "trakt_calendar" -> loadCalendar()
            else -> {
                // Unknown row types give an empty page rather than an error.
                Log.w(TAG, "No loader for row type $rowType")
                PageResult(emptyList(), 0)
            }
        }
    }

    private suspend fun loadContinueWatching(rowType: String, forceRefresh: Boolean): PageResult {
        // page is ignored, so every page returns the whole filtered list; forceRefresh passes
        // through to the repository.
        val items = continueWatchingRepository.load(forceRefresh).filter {
            // continue_watching_movies keeps movies, continue_watching_tv keeps shows, and any
            // other continue_watching type keeps everything.
            when (rowType) {
                "continue_watching_movies" -> it.isMovie
                "continue_watching_tv" -> it.isTvShow
                else -> true
            }
        }
        return PageResult(items, items.size)
    }

    /** Trakt's trending or popular movies/shows from MediaRepository (cache first, then network). */
    private suspend fun loadTraktCategory(rowType: String, shows: Boolean, page: Int, limit: Int): PageResult {
        // Example: "popular" with contentType "tv" reaches getPopularShows.
        val flow: Flow<Resource<List<ContentItem>>> = when {
            rowType == "trending" && shows -> mediaRepository.getTrendingShows(page, limit)
            rowType == "trending" -> mediaRepository.getTrendingMovies(page, limit)
            shows -> mediaRepository.getPopularShows(page, limit)
            else -> mediaRepository.getPopularMovies(page, limit)
        }
        // Skips Loading and takes the first Success or Error; an Error falls back to its cached
        // data, otherwise its exception leaves loadPage. The Loading branch only completes the
        // when.
        val items = when (val resource = flow.first { it !is Resource.Loading }) {
            is Resource.Success -> resource.data
            is Resource.Error -> resource.cachedData ?: throw resource.exception
            is Resource.Loading -> emptyList()
        }
        return PageResult(items, items.size)
    }

    /** dataSourceUrl "addon_catalog:<instanceId>:<type>:<catalogId>", paged by the catalog's skip. */
    private suspend fun loadAddonCatalog(dataSourceUrl: String?, page: Int): PageResult {
        // limit 4 keeps colons inside the catalog id: "addon_catalog:a1:movie:top:new" gives
        // instance a1, type movie, catalog "top:new".
        val parts = dataSourceUrl?.split(":", limit = 4)
        if (parts == null || parts.size < 4) return PageResult(emptyList(), 0)
        val (_, instanceId, type, catalogId) = parts
        val addon = addonRepository.getInstalledAddon(instanceId) ?: return PageResult(emptyList(), 0)
        val catalog = addon.parsedCatalogs.firstOrNull { it.type == type && it.id == catalogId }
        // Later pages stop only when the catalog is listed and says it cannot skip; an unlisted
        // catalog is still fetched.
        if (page > 1 && catalog?.supportsSkip == false) return PageResult(emptyList(), 0)
        // Page 3 with a page size of 20 gives skip 40; 20 is also used when the catalog is not
        // listed.
        val skip = (page - 1) * (catalog?.effectivePageSize ?: 20)
        val result = addonCatalogClient.fetchCatalog(addon.effectiveBaseUrl, type, catalogId, skip)
        // itemsReceived, not items.size, so paging follows what the addon sent.
        return PageResult(result.items, result.itemsReceived)
    }

    /** dataSourceUrl "trakt_list:<user>:<slug>[?sort=...]"; the row's sort wins over the embedded one. */
    private suspend fun loadTraktList(dataSourceUrl: String?, page: Int, limit: Int, sortBy: String?, sortHow: String?): PageResult {
        val source = dataSourceUrl?.let { SortCatalog.parseTraktListSource(it) } ?: return PageResult(emptyList(), 0)
        // A row sortBy without sortHow sorts ascending; without a row sort the list's embedded
        // sort applies, and failing both, rank ascending.
        val sort = sortBy?.let { SortCatalog.ResolvedSort(it, sortHow ?: "asc") } ?: source.embeddedSort
        val listItems = traktApiService.getListItems(
            source.username, source.listSlug, sort?.sortBy ?: "rank", sort?.sortHow ?: "asc", page, limit
        )
        val items = coroutineScope { loadTraktListItems(this, listItems, this@ContentLoaderUseCase) }
        // Total is the raw list size, so items whose details fail to load do not end paging.
        return PageResult(items, listItems.size)
    }

    private suspend fun loadRecommendations(shows: Boolean, page: Int): PageResult {
        // Without an active account the row is empty rather than failing.
        val account = traktAccountRepository.getActiveAccount() ?: return PageResult(emptyList(), 0)
        val auth = "Bearer ${account.accessToken}"
        val items = coroutineScope {
            if (shows) {
                loadTraktShowItems(this, fetchRecommendedShows(this@ContentLoaderUseCase, auth, page), this@ContentLoaderUseCase)
            } else {
                loadTraktMovieItems(this, fetchRecommendedMovies(this@ContentLoaderUseCase, auth, page), this@ContentLoaderUseCase)
            }
        }
        return PageResult(items, items.size)
    }

    /** The active account's synced watchlist, collection or history from Room, sorted as asked. */
    private suspend fun loadUserList(rowType: String, page: Int, limit: Int, sortBy: String?, sortHow: String?): PageResult {
        val slug = traktAccountRepository.getActiveAccount()?.userSlug ?: return PageResult(emptyList(), 0)
        // Page 2 with limit 20 reads from offset 20.
        val offset = (page - 1) * limit
        // The row's suffix filters by type; without one, history covers all types while watchlist
        // and collection fall back to movies.
        val itemType = when {
            rowType.endsWith("_movies") -> "MOVIE"
            rowType.endsWith("_shows") -> "SHOW"
            else -> null
        }
        val sort = SortCatalog.resolveSort(rowType, sortBy, sortHow, null)
        val by = sort?.sortBy ?: "added"
        val how = sort?.sortHow ?: "desc"
        val stored = when {
            rowType.startsWith("trakt_history") && itemType == null ->
                traktUserItemDao.getHistoryPagedSorted(slug, by, how, limit, offset)
            rowType.startsWith("trakt_history") ->
                traktUserItemDao.getHistoryPagedByTypeSorted(itemType!!, slug, by, how, limit, offset)
            else -> {
                val listType = if (rowType.startsWith("trakt_watchlist")) TraktSyncRepository.LIST_WATCHLIST else TraktSyncRepository.LIST_COLLECTION
                traktUserItemDao.getItemsPagedSorted(listType, itemType ?: "MOVIE", slug, by, how, limit, offset)
            }
        }
        // Total is the number of stored rows read, before resolveUserItems turns them into items.
        return PageResult(resolveUserItems(stored), stored.size)
    }

    /** Genre tiles, the shows' genres on a shows row; imdbId carries the slug the genre screen opens. */
    private fun loadGenres(shows: Boolean): PageResult {
        // Ids are 1-based positions in the chosen genre list.
        val items = (if (shows) GenreCatalog.tvGenres else GenreCatalog.items).mapIndexed { i, genre ->
            ContentItem(id = i + 1, itemType = ContentItem.ItemType.GENRE, imdbId = genre.slug, title = genre.name)
        }
        return PageResult(items, items.size)
    }

    /** Network tiles, imdbId "network:<id>". */
    private fun loadNetworks(): PageResult {
        val items = NetworkRegistry.all.mapIndexed { i, network ->
            ContentItem(id = i + 1, itemType = ContentItem.ItemType.NETWORK, imdbId = "network:${network.id}", title = network.name)
        }
        return PageResult(items, items.size)
    }

    /** The stored user collections as tiles carrying their JSON; one that does not parse is left out. */
    private suspend fun loadUserCollections(): PageResult {
        // Ids come from each entry's position in the full stored list, so a collection that fails
        // to parse leaves a gap in the numbering.
        val items = userCollectionDao.getAll().mapIndexedNotNull { i, entity ->
            val collection = runCatching { Json.decodeFromString(UserCollectionItem.serializer(), entity.json) }.getOrNull()
                ?: return@mapIndexedNotNull null
            // A blank image URL becomes no poster, and extraData keeps the stored JSON.
            ContentItem(
                id = i + 1, itemType = ContentItem.ItemType.USER_COLLECTION, imdbId = collection.traktListUrl,
                title = collection.name, posterUrl = collection.imageUrl.ifBlank { null }, extraData = entity.json,
            )
        }
        return PageResult(items, items.size)
    }

    /** The active account's collections and watchlists (by TraktMediaList id), then its own lists (by URL). */
    private suspend fun loadMyTrakt(): PageResult {
        val account = traktAccountRepository.getActiveAccount() ?: return PageResult(emptyList(), 0)
        // Built-in lists take ids 1 to n in TraktMediaList order, with imdbId holding the enum
        // name.
        val builtIn = TraktMediaList.entries.mapIndexed { i, list ->
            ContentItem(id = i + 1, itemType = ContentItem.ItemType.TRAKT_LIST, imdbId = list.name, title = list.displayTitle)
        }
        // Own lists continue the numbering after the built-in ones; a list without a slug is
        // dropped, leaving a gap, and an error from this call leaves loadPage.
        val own = traktApiService.getUserLists("Bearer ${account.accessToken}").mapIndexedNotNull { i, list ->
            val slug = list.ids?.slug ?: return@mapIndexedNotNull null
            // The URL uses the list owner's slug, falling back to the account's.
            val user = list.user?.ids?.slug ?: account.userSlug
            ContentItem(
                id = builtIn.size + i + 1, itemType = ContentItem.ItemType.TRAKT_LIST,
                imdbId = "https://trakt.tv/users/$user/lists/$slug", title = list.name,
            )
        }
        return PageResult(builtIn + own, builtIn.size + own.size)
    }

    /**
     * The week ahead of the active account's shows, one calendar day a card: its episodes one a
     * line as "show|SxEy|episode title|air time|show TMDB id".
     */
    private suspend fun loadCalendar(): PageResult {
        val account = traktAccountRepository.getActiveAccount() ?: return PageResult(emptyList(), 0)
        // Starts from today's date in ISO form, yyyy-MM-dd.
        val entries = fetchMyCalendarShows("Bearer ${account.accessToken}", LocalDate.now().toString())
        // Entries lacking a show, episode or air time are dropped; the rest are grouped by local
        // air date in ascending order, so an episode airing at 02:00 UTC lands on the previous day
        // at UTC−5.
        val items = entries.filter { it.show != null && it.episode != null && it.firstAired != null }
            .groupBy { localAirTime(it.firstAired!!).toLocalDate() }.toSortedMap()
            .map { (day, episodes) ->
                val label = day.format(DateTimeFormatter.ofPattern("EEE d"))
                // The id is the day's epoch day, unique per card; the show count counts distinct
                // TMDB ids, so several episodes of one show count once, and an episode line writes
                // 0 for a missing TMDB id.
                ContentItem(
                    id = day.toEpochDay().toInt(), itemType = ContentItem.ItemType.CALENDAR_DAY, title = label,
                    calendarDayLabel = label, calendarShowCount = episodes.distinctBy { it.show!!.ids.tmdb }.size,
                    calendarEpisodes = episodes.joinToString("\n") { e ->
                        listOf(
                            e.show!!.title.orEmpty(), "S${e.episode!!.season}E${e.episode.number}", e.episode.title.orEmpty(),
                            localAirTime(e.firstAired!!).format(DateTimeFormatter.ofPattern("HH:mm")), e.show.ids.tmdb ?: 0,
                        ).joinToString("|")
                    },
                )
            }
        return PageResult(items, items.size)
    }

    /** An episode's air timestamp in the device's time zone. */
    private fun localAirTime(firstAired: String): ZonedDateTime =
        OffsetDateTime.parse(firstAired).atZoneSameInstant(ZoneId.systemDefault())

    /**
     * Called when a screen comes back after a while: when the user's Trakt activity changed what
     * continue watching shows, the row is reloaded on its next read.
     */
    suspend fun checkRemoteChanges() {
        // No active account means no check.
        val account = traktAccountRepository.getActiveAccount() ?: return
        try {
            val activities = traktApiService.getLastActivities("Bearer ${account.accessToken}")
            if (continueWatchingRepository.hasRemoteContinueWatchingChanges(activities)) {
                continueWatchingRepository.invalidateCache()
            }
        } catch (e: CancellationException) {
            // Rethrown so the catch below does not swallow the caller's cancellation.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and ignored, leaving the cache as it was.
            Log.w(TAG, "Remote change check failed: ${e.message}")
        }
    }

    /** A movie row item from TMDB details, with its watch progress; null when they cannot be loaded. */
    internal suspend fun loadMovieItem(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        contentRepository.movieDetailsFetchBlock(tmdbId)

    /** A show row item from TMDB details; null when they cannot be loaded. */
    internal suspend fun loadShowItem(tmdbId: Int, title: String?, year: Int?): ContentItem? {
        // One retry after 500 ms; a null from loadDetails means no item.
        val d: TMDBShowDetails = loadDetails(tmdbId, title) { fetchShowDetailsForTimeout(tmdbId) } ?: return null
        val lang = preferredLanguage()
        // The caller's title and year fill in when TMDB omits them; runtime uses the first listed
        // episode run time.
        return ContentItem(
            id = tmdbId,
            itemType = ContentItem.ItemType.TV_SHOW,
            tmdbId = tmdbId,
            imdbId = d.externalIds?.imdbId,
            title = d.name ?: title ?: "",
            overview = d.overview,
            posterUrl = d.getPosterUrl(lang),
            backdropUrl = d.getBackdropUrl(lang),
            logoUrl = d.getLogoUrl(lang),
            year = d.year ?: year?.toString(),
            rating = d.voteAverage,
            ratingPercentage = d.ratingPercentage,
            genres = d.genres?.joinToString(", ") { it.name },
            runtime = contentRepository.formatRuntime(d.episodeRunTime?.firstOrNull()),
            cast = d.getCastNames(),
            certification = d.certification,
            showStatus = d.status,
        )
    }

    private suspend fun <T> loadDetails(tmdbId: Int, title: String?, fetch: suspend () -> T): T? = try {
        // Two attempts in all; timeouts and I/O errors end in null inside withTimeoutRetry.
        withTimeoutRetry(1, 500L, fetch)
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // HttpException is not retried; it is logged with its status code and becomes null, while
        // other exceptions propagate.
        Log.w(TAG, "TMDB details failed for $tmdbId ($title): HTTP ${e.code()}")
        null
    }
}
