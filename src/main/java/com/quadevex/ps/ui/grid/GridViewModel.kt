package com.quadevex.ps.ui.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import com.quadevex.ps.domain.ContentLoaderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.NetworkRegistry

/**
 * The "see all" grid of one source, named by the `source_type` argument: the items of a row
 * (`row_items`, paged on through the row's loader), a Trakt list, one of the user's Trakt lists
 * (`my_trakt`) or a genre. Pages of [PAGE_SIZE] are appended as the grid scrolls near its end.
 */
@HiltViewModel
class GridViewModel @Inject constructor(
    internal val traktApi: TraktApiService,
    private val tmdbApi: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val traktAccountRepository: TraktAccountRepository,
    private val traktMediaRepository: TraktMediaRepository,
    private val contentRepository: ContentRepository,
    private val contentLoader: ContentLoaderUseCase,
    internal val screenConfigRepository: ScreenConfigRepository,
    private val preferencesRepository: PreferencesRepository,
    internal val httpClient: OkHttpClient,
    internal val gson: Gson,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val sourceType: String = savedStateHandle["source_type"] ?: "row_items"
    val title: String = savedStateHandle["title"] ?: ""
    val rowType: String = savedStateHandle["row_type"] ?: ""
    val contentType: String? = savedStateHandle["content_type"]
    private val dataSourceUrl: String? = savedStateHandle["data_source_url"]
    private val rowConfigId: String? = savedStateHandle["row_config_id"]
    private val genreSlug: String = savedStateHandle["genre_slug"] ?: ""
    internal val username: String = savedStateHandle["username"] ?: ""
    internal val listSlug: String = savedStateHandle["list_id"] ?: ""
    private val traktCategory: String? = savedStateHandle["trakt_category"]
    private val networkId: String = savedStateHandle["network_id"] ?: ""
    internal val addonUrl: String = savedStateHandle["addon_url"] ?: ""
    internal val folderId: String = savedStateHandle["folder_id"] ?: ""
    internal val stremioId: String = savedStateHandle["stremio_id"] ?: ""

    var sortBy: String? = savedStateHandle["sort_by"]
        private set
    var sortHow: String? = savedStateHandle["sort_how"]
        private set
    val sortKey: String? get() = sortBy
    val sortDirection: String? get() = sortHow

    val items = MutableLiveData<List<ContentItem>>(emptyList())
    val isLoading = MutableLiveData(false)
    val error = MutableLiveData<String?>()
    val hasMore = MutableLiveData(true)

    /** "" lets everything through; "movie" and "series" keep one kind. */
    val contentFilter = MutableLiveData("")
    val filteredItems: LiveData<List<ContentItem>> = MediatorLiveData<List<ContentItem>>().apply {
        val update = {
            val filter = contentFilter.value.orEmpty()
            value = items.value.orEmpty().filter {
                filter.isEmpty() || (filter == "movie" && it.isMovie) || (filter == "series" && it.isTvShow)
            }
        }
        addSource(items) { update() }
        addSource(contentFilter) { update() }
    }

    // Paging state, reset by loadGridContent
    /** How many of a network grid's loaded titles are movies; the phone grid hides its movie filters at none. */
    val networkInfo: LiveData<NetworkInfo> = items.map { list -> NetworkInfo(list.count { it.isMovie }) }

    data class NetworkInfo(val movieCount: Int)

    internal var page = 1
    internal var rawApiCount = -1
    internal var isLoadingMore = false
    internal var traktPage = 1
    internal var traktHasMore = true
    internal var myTraktHasMore = true

    init {
        viewModelScope.launch { loadGridContent() }
    }

    fun retry() {
        viewModelScope.launch { loadGridContent() }
    }

    /** Asks for the next page; ignored while a load runs or when the source has no more. */
    fun loadMore() {
        if (isLoadingMore || isLoading.value == true || hasMore.value != true) return
        viewModelScope.launch { loadMoreContent() }
    }

    fun setContentFilter(filter: String) {
        contentFilter.value = filter
    }

    /** A new sort reloads the grid; a row's sort is also kept in its row config. */
    fun onSortChanged(sortBy: String?, sortHow: String?) {
        this.sortBy = sortBy
        this.sortHow = sortHow
        viewModelScope.launch {
            rowConfigId?.let { screenConfigRepository.updateRowSort(it, sortBy, sortHow) }
            loadGridContent()
        }
    }

    internal suspend fun loadGridItems(): List<ContentItem> = GridItemsLoader(this)()

    /** Placeholders and view-more tiles are left out, and each title is kept once. */
    internal fun buildContentItems(list: List<ContentItem>): List<ContentItem> =
        list.filter { !it.isPlaceholder && !it.isViewMore }.dedupById()

    internal suspend fun loadRowPage(page: Int): List<ContentItem> {
        val result = contentLoader.loadPage(rowType, contentType, page, false, dataSourceUrl, sortBy, sortHow, PAGE_SIZE)
        rawApiCount = result.total
        return result.items
    }

    internal suspend fun loadGenrePage(page: Int): List<ContentItem> =
        if (contentType == "shows" || contentType == "tv" || contentType == "series" || genreSlug.startsWith("tv:")) {
            contentRepository.getShowsByGenrePage(genreSlug, page, PAGE_SIZE, false, sortBy, sortHow)
        } else {
            contentRepository.getMoviesByGenrePage(genreSlug, page, PAGE_SIZE, false, sortBy, sortHow)
        }

    internal suspend fun loadTraktListPage(page: Int): List<ContentItem> {
        val result = contentLoader.loadPage(
            "trakt_list", contentType, page, false, "trakt_list:$username:$listSlug", sortBy, sortHow, PAGE_SIZE,
        )
        traktHasMore = result.total >= PAGE_SIZE
        return result.items
    }

    internal suspend fun loadMyTraktPage(page: Int): List<ContentItem> {
        val list = TraktMediaList.fromId(traktCategory) ?: return emptyList()
        val loaded = traktMediaRepository.getMediaListPaged(list, page, PAGE_SIZE, false).getOrThrow()
        myTraktHasMore = loaded.size >= PAGE_SIZE
        return loaded
    }

    /** A network's titles: its movie list, then its show list, as NetworkRegistry names them. */
    internal suspend fun loadNetworkPage(page: Int): List<ContentItem> {
        val network = NetworkRegistry.all.find { it.id == networkId } ?: return emptyList()
        return listOfNotNull(network.listUrl, network.altListUrl).flatMap { url ->
            val (user, slug) = Regex("trakt\\.tv/users/([^/]+)/lists/([^/?]+)").find(url)?.destructured ?: return@flatMap emptyList()
            contentLoader.loadPage("trakt_list", contentType, page, false, "trakt_list:$user:$slug", sortBy, sortHow, PAGE_SIZE).items
        }
    }

    /** One playable file of a debrid item, as its addon's meta lists it. */
    data class Stream(val name: String, val fileName: String?, val url: String)

    /** A debrid addon's meta/other answer: its items, each with its files. */
    data class DebridResponse(val data: Data?) {
        data class Data(val items: List<Item>?)
        data class Item(val name: String?, val fileName: String?, val files: List<File>?)
        data class File(val url: String?)
    }

    internal fun List<ContentItem>.dedupById(): List<ContentItem> = distinctBy { if (it.isContent) it.tmdbId else it.id }

    companion object {
        const val PAGE_SIZE = 50

        /** Row types whose loader serves further pages. */
        val paginatableRows = setOf(
            "trending", "popular", "addon_catalog", "trakt_list", "trakt_watchlist_movies", "trakt_watchlist_shows",
        )

        /** Row types loaded in full at once. */
        val nonPaginatableRows = setOf("continue_watching", "continue_watching_movies", "continue_watching_tv")
    }
}
