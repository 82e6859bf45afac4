/*
 * Loads the items of a user collection, decoded from saved navigation state, and publishes them as
 * one ContentRow per linked list through LiveData. Each link becomes a CollectionSection, and the
 * section's source (Trakt, MDBList or addon catalog) is detected from its URL. A section holds its
 * shown ContentItems, overflow queues and paging counters. A first load puts up to 20 items in
 * each section, and loadMoreIfNeeded then drains the queues or fetches further pages, also in
 * batches of 20. List entries become ContentItems through parallel TMDB lookups that share an
 * 8-permit semaphore, and each change ends in rebuildSections, which sorts, titles and republishes
 * every non-empty section.
 */
package com.quadevex.ps.ui.usercollection

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.data.model.UserCollectionLink
import com.quadevex.ps.data.remote.AddonCatalogClient
import com.quadevex.ps.data.remote.api.MdbListApiService
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import unnamed.Orientation
import unnamed.ContentRow
import unnamed.SortCatalog

/**
 * ViewModel for the contents of a user collection, one row per linked list
 * when the collection has more than one link.
 */
@HiltViewModel
class UserCollectionContentViewModel @Inject constructor(
    private val traktApiService: TraktApiService,
    private val mdbListApiService: MdbListApiService,
    internal val tmdbApiService: TMDBApiService,
    internal val watchStatusRepository: WatchStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    private val addonCatalogClient: AddonCatalogClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Internal section state tracking for pagination and filtering.
     */
    internal class CollectionSection(
        val link: UserCollectionLink,
        val index: Int,
        /** Persisted sort field for this sub-page */
        var sortBy: String? = null,
        /** Persisted sort direction for this sub-page */
        var sortHow: String? = null,
        /** Cached Trakt owner name from URL (avoids repeated parsing) */
        val ownerName: String? = null,
        /** Cached Trakt list slug from URL (avoids repeated parsing) */
        val listSlug: String? = null,
    ) {
        /**
         * Next Trakt page to request for movies and for shows; each page number goes up by one
         * only after a non-empty page comes back.
         */
        var moviePage = 1
        var showPage = 1
        /**
         * Stays true until a movie (or show) page comes back empty; after that, that media type is
         * no longer requested.
         */
        var isMoviesPending = true
        var isShowsPending = true
        /**
         * Converted items shown in this section's row; rebuildSections reads them and sorts a
         * copy.
         */
        val items = mutableListOf<ContentItem>()

        /** Trakt items beyond the first batch of 20 */
        val movieItems = mutableListOf<TraktListItem>()
        /**
         * MDBList entries fetched but not yet converted; loadMoreIfNeeded takes up to 20 at a time
         * from the front.
         */
        val mdbOverflow = mutableListOf<MdbListItem>()

        /** Catalog items beyond the first batch of 20 */
        val catalogOverflow = mutableListOf<ContentItem>()

        /**
         * Parts of the catalog URL, kept so that later pages can be requested with the same base,
         * type and id.
         */
        var catalogBaseUrl: String? = null
        var catalogType: String? = null
        var catalogId: String? = null

        /** Number of catalog items fetched so far */
        var catalogItemCount = 0

        /** Item count of the first catalog page */
        var catalogReportedCount = 0

        /** Set once the first catalog page has loaded */
        var isCatalogLoaded = false
        /**
         * True when loadMoreIfNeeded has a step to run for this section: a non-empty queue, a
         * Trakt media type not yet exhausted, or a catalog that has loaded once. isCatalogLoaded
         * is cleared only by refresh, so once a catalog section has loaded it keeps reporting
         * pending work.
         */
        val hasPendingWork: Boolean
            get() = movieItems.isNotEmpty() || mdbOverflow.isNotEmpty() || catalogOverflow.isNotEmpty() || (ownerName != null && (isMoviesPending || isShowsPending)) || isCatalogLoaded
    }

    /**
     * Constants shared by URL routing and by MDBList fetching.
     */
    companion object {
        /** Path shape of a Stremio addon catalog URL. */
        private val CATALOG_PATH_PATTERN = Regex("""/catalog/[^/]+/[^/]+\.json$""")

        /** MDBList API key for numeric list IDs; such lists are skipped while it is blank. */
        private const val MDBLIST_API_KEY = ""
    }

    /**
     * Collection decoded from the string under "collection_item_json". A missing key or malformed
     * JSON leaves this null, and loadContent then posts an error instead of loading.
     */
    private val collectionItem: UserCollectionItem? = savedStateHandle.get<String>("collection_item_json")?.let { json ->
        try {
            Json.decodeFromString(UserCollectionItem.serializer(), json)
        } catch (e: Exception) {
            Log.e("UserCollectionVM", "Failed to parse collection item JSON", e)
            null
        }
    }

    /**
     * Row title used when the collection has a single link.
     */
    private val collectionTitle = savedStateHandle.get<String>("collection_title") ?: "Collection"
    /**
     * Part of every sub-page preference key, so sort choices are stored per collection; it is
     * "unknown" when decoding failed.
     */
    private val collectionId: String = collectionItem?.id ?: "unknown"

    /**
     * Initialize sections from collection links.
     * Loads persisted sort preferences per sub-page.
     */
    internal val sections = mutableListOf<CollectionSection>().also { list ->
        collectionItem?.resolvedLinks?.forEachIndexed { i, link ->
            val subKey = buildSubPageKey(i)
            // Owner and slug are parsed once, and only for Trakt links. For other sources both
            // stay null, which is how hasPendingWork and loadMoreIfNeeded tell that a section is
            // not a Trakt section.
            val traktParts = if (detectSource(link.url) == ListSource.TRAKT) parseTraktUrl(link.url) else null
            list.add(
                CollectionSection(
                    link = link,
                    index = i,
                    sortBy = preferencesRepository.getSubPageSortBy(subKey),
                    sortHow = preferencesRepository.getSubPageSortHow(subKey),
                    ownerName = traktParts?.first,
                    listSlug = traktParts?.second,
                )
            )
        }
    }

    /**
     * Rows posted to the UI; the list starts empty and each rebuild replaces it as a whole.
     */
    internal val _sectionsLiveData = MutableLiveData<List<ContentRow>>(emptyList())
    val sectionsLiveData: LiveData<List<ContentRow>> = _sectionsLiveData

    /**
     * loadMoreIfNeeded will not start while this is true.
     */
    internal val _loadingFeed = MutableLiveData(false)
    val loadingFeed: LiveData<Boolean> = _loadingFeed

    /**
     * Set when the collection cannot be decoded; every rebuild clears it back to null.
     */
    internal val _errorFeed = MutableLiveData<String?>()
    val errorFeed: LiveData<String?> = _errorFeed

    /**
     * Featured item: the first item of the first row.
     */
    private val _heroFeed = MutableLiveData<ContentItem?>()
    val heroFeed: LiveData<ContentItem?> = _heroFeed

    /** Set while a load-more batch is in flight; prevents re-triggering. */
    var loadingStarted = false

    /** Limits concurrent detail lookups. */
    private val fetchSemaphore = Semaphore(8)

    /**
     * Runs after the property initializers above, so sections, the LiveData fields and the
     * semaphore already exist when loading starts.
     */
    init {
        loadContent()
    }

    /**
     * Update sort preferences for a sub-page.
     * Persists to preferences and triggers re-sort of loaded items.
     */
    fun updateRowSort(subKey: String?, sortBy: String?, sortHow: String?) {
        // A null key, or a key that matches no section, leaves everything unchanged.
        if (subKey == null) return
        // A section's key is rebuilt from its index to find the match, e.g. index 2 of collection
        // "abc" gives "user_collection:abc:2".
        val section = sections.firstOrNull { buildSubPageKey(it.index) == subKey } ?: return
        section.sortBy = sortBy
        section.sortHow = sortHow
        preferencesRepository.setSubPageSort(subKey, sortBy, sortHow)
        rebuildSections()
        // rebuildSections sets the hero only while it is null, so after a sort change it is reset
        // here to the new first item.
        _heroFeed.value = _sectionsLiveData.value?.firstOrNull()?.items?.firstOrNull()
    }

    private fun buildSubPageKey(index: Int): String = "user_collection:$collectionId:$index"

    /**
     * Builds every row again from the sections' items and publishes the result. Sections with no
     * items are left out, but showIndividualRows counts all sections, so a two-link collection
     * where one link is empty still uses per-link titles. LiveData values are set directly, so
     * this must run on the main thread.
     */
    private fun rebuildSections() {
        val showIndividualRows = sections.size > 1
        val visibleSections = sections.filter { it.items.isNotEmpty() }
        val newSections = mutableListOf<ContentRow>()

        for (section in visibleSections) {
            var sortedItems: List<ContentItem> = section.items
            val sortBy = section.sortBy
            if (sortBy != null) {
                // Without a saved direction the sort is ascending; filterIsInstance keeps only the
                // ContentItem entries of the sorted result.
                sortedItems = SortCatalog.sortItems(sortBy, section.sortHow ?: "asc", sortedItems).filterIsInstance<ContentItem>()
            }
            val title = if (showIndividualRows) {
                val linkName = section.link.name
                // A blank link name falls back to a title derived from the URL.
                if (linkName.isNullOrBlank()) {
                    // Derive a title from the list slug, e.g. "my-top-films" -> "My Top Films"
                    val url = section.link.url
                    if (url.contains("trakt.tv/users/")) {
                        parseTraktUrl(url)?.second?.replace("-", " ")?.split(" ")
                            ?.joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
                            ?: "Trakt List"
                    } else if (url.contains("mdblist.com/lists/")) {
                        // A numeric-id URL such as mdblist.com/lists/123 does not match the
                        // two-part pattern, so that row is titled "MDBList".
                        parseMdbListUrl(url)?.second?.replace("-", " ")?.split(" ")
                            ?.joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
                            ?: "MDBList"
                    } else {
                        "List ${section.index + 1}"
                    }
                } else {
                    linkName
                }
            } else {
                // With a single link, the row simply takes the collection title.
                collectionTitle
            }
            // toMutableList makes a new list, so the row never shares the section's own items
            // list.
            val items = sortedItems.toMutableList()
            // rowConfigId carries the same key that updateRowSort expects.
            val subKey = buildSubPageKey(section.index)
            newSections.add(
                ContentRow(
                    title = title,
                    items = items,
                    presentation = Orientation.PORTRAIT,
                    rowType = "user_collection",
                    rowConfigId = subKey,
                    sortBy = section.sortBy,
                    sortHow = section.sortHow,
                ),
            )
        }
        _sectionsLiveData.value = newSections
        // The hero is set only while none exists, so later rebuilds from paging do not change the
        // featured item.
        if (_heroFeed.value == null) {
            _heroFeed.value = newSections.firstOrNull()?.items?.firstOrNull()
        }
        // A rebuild clears any earlier error.
        _errorFeed.value = null
    }

    /**
     * Parse MDBList URL into (clientKey, listSlug).
     * Expected format: https://mdblist.com/lists/<clientKey>/<listSlug>
     */
    private fun parseMdbListUrl(url: String): Pair<String, String>? {
        // Group 2 stops at '/' or '?', so a query string is not part of the slug; e.g.
        // mdblist.com/lists/user1/top-100?x=1 gives ("user1", "top-100").
        val listPattern = Regex("""mdblist\.com/lists/([^/]+)/([^/?]+)""")
        val match = listPattern.find(url)
        return if (match != null) match.groupValues[1] to match.groupValues[2] else null
    }

    /**
     * Parse Trakt URL into (ownerName, listSlug).
     * Expected format: https://trakt.tv/users/<ownerName>/lists/<listSlug>
     */
    private fun parseTraktUrl(url: String): Pair<String, String>? {
        // For example, trakt.tv/users/abc/lists/best-of?sort=rank gives ("abc", "best-of"); a URL
        // without the /lists/ segment gives null.
        val pattern = Regex("""trakt\.tv/users/([^/]+)/lists/([^/?]+)""")
        val match = pattern.find(url) ?: return null
        return match.groupValues[1] to match.groupValues[2]
    }

    /**
     * Detect the source of a collection link to route to the correct fetcher.
     */
    internal fun detectSource(url: String): ListSource = when {
        // The checks run in order, so Trakt and MDBList hosts are matched before the catalog shape
        // test, and a catalog path served over plain http is classed as UNKNOWN.
        url.contains("trakt.tv/users/") -> ListSource.TRAKT
        url.contains("mdblist.com/lists/") -> ListSource.MDBLIST
        url.startsWith("https://") && CATALOG_PATH_PATTERN.containsMatchIn(url) -> ListSource.STREMIO_CATALOG
        else -> ListSource.UNKNOWN
    }

    /**
     * Resolve IMDb ID to TMDB ID via TMDB external ID lookup.
     * Returns null for non-IMDb ids, when the lookup fails, or when the result has no matching
     * movie/TV record.
     */
    private suspend fun resolveTmdbId(imdbId: String?, isMovie: Boolean): Int? {
        // Only ids that start with "tt" are looked up; anything else returns null without a
        // network call.
        if (imdbId == null || !imdbId.startsWith("tt")) return null

        val response = try {
            tmdbApiService.findByExternalId(imdbId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("UserCollectionVM", "TMDB external ID lookup failed for $imdbId", e)
            return null
        }
        // Takes the first movie or TV match; a null or empty list gives null.
        val results = if (isMovie) response.movieResults else response.tvResults
        return results?.firstOrNull()?.id
    }

    private suspend fun fetchShowDetails(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        try {
            // Each build is limited to 10 seconds.
            withTimeout(10_000) { ShowItemBuilder(this@UserCollectionContentViewModel, tmdbId, title, year).build() }
        } catch (e: TimeoutCancellationException) {
            Log.w("UserCollectionVM", "Timeout fetching show details for TMDB ID: $tmdbId")
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("UserCollectionVM", "Failed to fetch show details for TMDB ID: $tmdbId", e)
            null
        }

    private suspend fun fetchMovieDetails(tmdbId: Int, title: String?, year: Int?): ContentItem? {
        return try {
            // Uses the same timeout and catch order as fetchShowDetails.
            withTimeout(10_000) { MovieItemBuilder(this@UserCollectionContentViewModel, tmdbId, title, year).build() }
        } catch (e: TimeoutCancellationException) {
            Log.w("UserCollectionVM", "Timeout fetching movie details for TMDB ID: $tmdbId")
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("UserCollectionVM", "Failed to fetch movie details for TMDB ID: $tmdbId", e)
            null
        }
    }

    /**
     * Requests one page of up to 20 movies. Any error other than cancellation yields an empty
     * list, which loadTraktSection treats as the end of the movies.
     */
    private suspend fun fetchTraktMovies(ownerName: String, listSlug: String, page: Int): List<TraktListItem> =
        try {
            traktApiService.getListMovies(ownerName, listSlug, page = page, limit = 20)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UserCollectionVM", "Error fetching Trakt movies $ownerName/$listSlug page $page", e)
            emptyList()
        }

    /**
     * Same as fetchTraktMovies for shows; a failure likewise ends show paging.
     */
    private suspend fun fetchTraktShows(ownerName: String, listSlug: String, page: Int): List<TraktListItem> =
        try {
            traktApiService.getListShows(ownerName, listSlug, page = page, limit = 20)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("UserCollectionVM", "Error fetching Trakt shows $ownerName/$listSlug page $page", e)
            emptyList()
        }

    /**
     * Fetch MDBList items, either by client key + list slug or by numeric list ID.
     */
    private suspend fun fetchMdbListItems(url: String): List<MdbListItem> {
        // The two-part slug form is tried first, and a match returns its result directly, even
        // when that result is empty, without trying the numeric form.
        val slugParts = parseMdbListUrl(url)
        if (slugParts != null) {
            return try {
                mdbListApiService.getListItems(slugParts.first, slugParts.second)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("UserCollectionVM", "Error fetching MDBList $url", e)
                emptyList()
            }
        }

        // Numeric list ID format: https://mdblist.com/lists/<id>
        val numericIdPattern = Regex("""mdblist\.com/lists/(\d+)/?$""")
        // The numeric form must end right after the digits, with at most one trailing slash.
        val listId = numericIdPattern.find(url)?.groupValues?.get(1)
        // Without a numeric id, or while the key is blank, the result is an empty list.
        if (listId == null || MDBLIST_API_KEY.isBlank()) return emptyList()
        return try {
            val response = mdbListApiService.getListItemsByApiId(
                "https://api.mdblist.com/lists/$listId/items?apikey=$MDBLIST_API_KEY"
            )
            // In the combined list, shows come before movies.
            response.shows + response.movies
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("UserCollectionVM", "MDBList numeric ID $listId fetch failed", e)
            emptyList()
        }
    }

    /**
     * Load a section's first batch of items from MDBList.
     */
    internal suspend fun loadMdbListSection(section: CollectionSection) {
        // An empty result adds nothing and skips the rebuild.
        val rawItems = fetchMdbListItems(section.link.url)
        if (rawItems.isEmpty()) return

        // 45 entries, for example, give 20 converted now and 25 queued in mdbOverflow, which later
        // come out as batches of 20 and then 5.
        val cappedItems = rawItems.take(20)
        if (rawItems.size > 20) {
            section.mdbOverflow.addAll(rawItems.drop(20))
        }
        val converted = mapMdbListItems(cappedItems)
        section.items.addAll(converted)
        rebuildSections()
    }

    /**
     * Removes and returns up to 20 entries from the front of the queue. The copy is taken before
     * clearing because subList is a view backed by the queue.
     */
    private fun <T> takeBatch(queue: MutableList<T>): List<T> {
        val batchSize = minOf(20, queue.size)
        val batch = ArrayList(queue.subList(0, batchSize))
        queue.subList(0, batchSize).clear()
        return batch
    }

    /** Turns MDBList entries into content items via TMDB lookups. */
    private suspend fun mapMdbListItems(items: List<MdbListItem>): List<ContentItem> = coroutineScope {
        // Every lookup starts at once, but at most 8 hold a permit at a time. awaitAll keeps input
        // order, and entries with no TMDB id or with failed details are dropped.
        items.map { item ->
            async {
                fetchSemaphore.withPermit {
                    // Any media type other than "movie" is treated as a show.
                    val isMovie = item.mediaType == "movie"
                    // The tmdb id from MDBList is used when present; otherwise the IMDb id is
                    // resolved through TMDB.
                    val tmdbId = item.tmdbId ?: resolveTmdbId(item.imdbId, isMovie)
                    when {
                        tmdbId == null -> null
                        isMovie -> fetchMovieDetails(tmdbId, item.title, item.year)
                        else -> fetchShowDetails(tmdbId, item.title, item.year)
                    }
                }
            }
        }.awaitAll().filterNotNull()
    }

    /**
     * Load a section from a Stremio addon catalog URL.
     * Shows the first batch right away, then replaces it with enriched items.
     */
    internal suspend fun loadStremioCatalog(section: CollectionSection) {
        val url = section.link.url
        // Group 1 is greedy, so when a URL has several /catalog/ segments, the base runs up to the
        // last one.
        val pattern = Regex("(.+)/catalog/([^/]+)/([^/]+)\\.json")
        // A URL without the catalog shape leaves the section empty and unloaded.
        val match = pattern.find(url) ?: return

        val link = StremioCatalogLink(
            baseUrl = match.groupValues[1],
            type = match.groupValues[2],
            catalogId = match.groupValues[3],
        )

        section.catalogBaseUrl = link.baseUrl
        section.catalogType = link.type
        section.catalogId = link.catalogId

        // The last argument is 0 here; later page requests pass the number of items fetched so
        // far.
        val items = addonCatalogClient
            .fetchCatalog(link.baseUrl, link.type, link.catalogId, 0)
            .items

        // An empty catalog leaves isCatalogLoaded false, so loadMoreIfNeeded never pages this
        // section.
        if (items.isEmpty()) return

        section.catalogReportedCount = items.size
        section.catalogItemCount = items.size
        section.isCatalogLoaded = true
        val firstBatch = items.take(20)
        if (items.size > 20) {
            section.catalogOverflow.addAll(items.drop(20))
        }
        // Raw catalog items are published first, so the row appears before the TMDB lookups
        // finish.
        section.items.addAll(firstBatch)
        rebuildSections()

        val enriched = enrichCatalogItems(firstBatch)
        // The raw batch is removed by equals and the enriched list is appended at the end of the
        // section's items.
        section.items.removeAll(firstBatch.toSet())
        section.items.addAll(enriched)
        rebuildSections()
    }

    /** Replaces catalog items with TMDB details where they can be resolved. */
    private suspend fun enrichCatalogItems(items: List<ContentItem>): List<ContentItem> = coroutineScope {
        items.map { item ->
            async {
                fetchSemaphore.withPermit {
                    val isMovie = item.itemType == ContentItem.ItemType.MOVIE
                    // A non-positive tmdbId counts as missing, e.g. 0 falls through to the IMDb
                    // lookup.
                    val tmdbId = item.tmdbId.takeIf { it > 0 } ?: resolveTmdbId(item.imdbId, isMovie)
                    val details = when {
                        tmdbId == null -> null
                        isMovie -> fetchMovieDetails(tmdbId, item.title, item.year?.toIntOrNull())
                        else -> fetchShowDetails(tmdbId, item.title, item.year?.toIntOrNull())
                    }
                    // When no details can be built the original catalog item is kept, so this
                    // mapper never drops entries, unlike the Trakt and MDBList mappers.
                    details ?: item
                }
            }
        }.awaitAll()
    }

    /**
     * Load the next Trakt movie and show pages of a section.
     */
    internal suspend fun loadTraktSection(section: CollectionSection) {
        // Only sections with parsed Trakt owner and slug load here.
        val ownerName = section.ownerName ?: return
        val listSlug = section.listSlug ?: return
        val fetched = ArrayList<TraktListItem>()
        coroutineScope {
            // The current movie and show pages are requested in parallel, and a type that is
            // already exhausted is skipped.
            val movies = if (section.isMoviesPending) {
                async { fetchTraktMovies(ownerName, listSlug, section.moviePage) }
            } else null
            val shows = if (section.isShowsPending) {
                async { fetchTraktShows(ownerName, listSlug, section.showPage) }
            } else null
            // Movies are awaited first, so fetched holds this movie page ahead of the show page.
            movies?.await()?.let { page ->
                if (page.isEmpty()) {
                    // An empty page, including the empty list returned after a failed request,
                    // marks movies as done.
                    section.isMoviesPending = false
                } else {
                    section.moviePage = section.moviePage + 1
                    fetched.addAll(page)
                }
            }
            shows?.await()?.let { page ->
                if (page.isEmpty()) {
                    section.isShowsPending = false
                } else {
                    section.showPage = section.showPage + 1
                    fetched.addAll(page)
                }
            }
        }
        // When both types returned nothing, there is nothing to convert or rebuild.
        if (fetched.isEmpty()) return

        // Up to 40 entries can arrive, 20 movies and 20 shows. The first 20 are enriched now and
        // the rest are queued in movieItems; e.g. 20 movies and 12 shows give the 20 movies now
        // and the 12 shows later.
        val batch = fetched.take(20)
        if (fetched.size > 20) {
            section.movieItems.addAll(fetched.drop(20))
        }
        val converted = enrichTraktItems(batch)
        section.items.addAll(converted)
        rebuildSections()
    }

    /** Turns Trakt list items into content items with TMDB details. */
    private suspend fun enrichTraktItems(items: List<TraktListItem>): List<ContentItem> = coroutineScope {
        items.map { item ->
            async {
                fetchSemaphore.withPermit {
                    val isMovie = item.type == "movie"
                    // Ids come from the movie record, or from the show record when there is no
                    // movie.
                    val ids = item.movie?.ids ?: item.show?.ids
                    // A missing Trakt tmdb id falls back to resolving the IMDb id.
                    val tmdbId = ids?.tmdb ?: resolveTmdbId(ids?.imdb, isMovie)
                    when {
                        tmdbId == null -> null
                        isMovie -> fetchMovieDetails(tmdbId, item.movie?.title, item.movie?.year)
                        else -> fetchShowDetails(tmdbId, item.show?.title, item.show?.year)
                    }
                }
            }
        }.awaitAll().filterNotNull()
    }

    /**
     * Load more items when scrolling near the end of loaded content on the collection page.
     */
    fun loadMoreIfNeeded() {
        // Returns at once while a batch is running or the loading flag is set.
        if (loadingStarted || _loadingFeed.value == true) return
        val anyPendingWork = sections.any { it.hasPendingWork }
        if (!anyPendingWork) return

        // The flag is set before launching, so a second call returns early; finally resets it even
        // if a fetch throws.
        loadingStarted = true
        viewModelScope.launch {
            try {
                for (section in sections) {
                    // For each section only the first matching branch runs, so one call does at
                    // most one step per section: queued MDBList entries, then queued Trakt
                    // entries, then a new Trakt page, then queued catalog items, then a new
                    // catalog page.
                    when {
                        section.mdbOverflow.isNotEmpty() -> {
                            val batch = takeBatch(section.mdbOverflow)
                            // These branches only add items; the single rebuild after the loop
                            // publishes them, while loadTraktSection rebuilds on its own as well.
                            section.items.addAll(mapMdbListItems(batch))
                        }
                        section.movieItems.isNotEmpty() -> {
                            val batch = takeBatch(section.movieItems)
                            section.items.addAll(enrichTraktItems(batch))
                        }
                        section.ownerName != null && (section.isMoviesPending || section.isShowsPending) -> {
                            loadTraktSection(section)
                        }
                        section.catalogOverflow.isNotEmpty() -> {
                            val batch = takeBatch(section.catalogOverflow)
                            // Queued catalog items are added as they are, without TMDB enrichment.
                            section.items.addAll(batch)
                        }
                        section.isCatalogLoaded -> {
                            // continue moves on to the next section when any catalog part is
                            // missing.
                            val baseUrl = section.catalogBaseUrl ?: continue
                            val type = section.catalogType ?: continue
                            val catalogId = section.catalogId ?: continue
                            val page = addonCatalogClient
                                .fetchCatalog(baseUrl, type, catalogId, section.catalogItemCount)
                                .items
                            // The count grows by the page size, so the next request starts after
                            // these items; an empty page leaves it unchanged.
                            section.catalogItemCount = section.catalogItemCount + page.size
                            section.items.addAll(page)
                        }
                    }
                }
                // One rebuild publishes what every section added in this pass.
                rebuildSections()
            } finally {
                loadingStarted = false
            }
        }
    }

    /**
     * Parts of a Stremio addon catalog URL:
     *   https://<addon-base>/catalog/<type>/<catalog-id>.json
     */
    private data class StremioCatalogLink(
        val baseUrl: String,
        val type: String,
        val catalogId: String,
    )

    /** Clears all loaded state and loads the collection again. */
    fun refresh() {
        /**
         * Each section's items, queues, page numbers and flags are reset; sort settings and parsed
         * Trakt parts are kept.
         */
        sections.forEach {
            it.items.clear()
            it.movieItems.clear()
            it.mdbOverflow.clear()
            it.catalogOverflow.clear()
            it.moviePage = 1
            it.showPage = 1
            it.isMoviesPending = true
            it.isShowsPending = true
            it.catalogItemCount = 0
            it.catalogReportedCount = 0
            it.isCatalogLoaded = false
        }
        /**
         * The rows are cleared at once so the UI empties before the reload; heroFeed keeps its
         * current value.
         */
        _sectionsLiveData.value = emptyList()
        loadContent()
    }

    private fun loadContent() {
        // Without a decoded collection, only the error is posted and no loading starts.
        if (collectionItem == null) {
            _errorFeed.value = "Collection item not found"
            return
        }
        // Loading runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadCollectionContent() }
    }

}
