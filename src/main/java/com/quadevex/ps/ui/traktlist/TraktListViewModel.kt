/*
 * Holds the state for one Trakt list and builds row items from TMDB details. The first load is
 * launched from init, and retry and updateSort run that same load. loadMore adds pages only while
 * no page load is running and hasMorePages is set. Results are published through the LiveData
 * fields. fetchMovieItem and fetchShowItem share fetchItem, which still returns an item when TMDB
 * fails.
 */
package com.quadevex.ps.ui.traktlist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBDetails
import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * ViewModel for one Trakt list (a user's list by owner and slug): the first page on creation,
 * further pages of 20 on demand, each entry filled in from TMDB.
 */
@HiltViewModel
class TraktListViewModel @Inject constructor(
    val apiService: TraktApiService,
    private val tmdbApiService: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val traktAccountRepository: TraktAccountRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
    private val playbackStateManager: PlaybackStateManager,
) : ViewModel() {

    val username: String = savedStateHandle.get<String>("trakt_list_username").orEmpty()
    val listId: String = savedStateHandle.get<String>("trakt_list_id").orEmpty()
    /**
     * Falls back to "Trakt List" when no title was passed in.
     */
    val title: String = savedStateHandle.get<String>("trakt_list_title") ?: "Trakt List"
    val listUrl: String? = savedStateHandle.get<String>("trakt_list_url")
    val ownerId: String get() = username

    /** The slug later pages are fetched under. */
    val listName: String get() = resolveListSlug() ?: listId

    /** Sort choices are kept per list, e.g. "trakt_list:alice:favorites". */
    private val sortKey = "trakt_list:$username:$listId"
    /**
     * sortKey is declared above these fields, so it is already set when they read it; declaring it
     * below them would pass null as the key.
     */
    var sortBy: String? = preferencesRepository.getSubPageSortBy(sortKey)
    var sortHow: String? = preferencesRepository.getSubPageSortHow(sortKey)
    val defaultSortBy: String? get() = sortBy
    val defaultSortHow: String? get() = sortHow

    val items = MutableLiveData<List<ContentItem>>(emptyList())
    val allItems = MutableLiveData<List<ContentItem>>(emptyList())
    val loading = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)
    val error = MutableLiveData<String?>()
    val hasMore = MutableLiveData(false)

    var isLoadingMore = false
    val isLoading: Boolean get() = loading.value == true
    var pageNumber = 1
    var hasMorePages = false
    /**
     * prepareLoad clears hasMorePages, so loadMore does nothing until a finished load sets it
     * again.
     */
    val canLoadMore: Boolean get() = hasMorePages

    /** Caps the TMDB lookups that run at once. */
    val loadPermit = Semaphore(5)

    /**
     * The first load starts as soon as the view model is created; the fragment does not request
     * it.
     */
    init {
        viewModelScope.launch { loadListWithTimeout(this@TraktListViewModel) }
    }

    /** Restarts paging before a fresh first load. */
    fun prepareLoad() {
        pageNumber = 1
        hasMorePages = false
    }

    /** The list slug named by the list URL ("trakt.tv/users/<owner>/lists/<slug>"), else the list id. */
    fun resolveListSlug(): String? =
        listUrl?.let { Regex("trakt\\.tv/users/[^/]+/lists/([^/?]+)").find(it)?.groupValues?.get(1) } ?: listId.ifBlank { null }

    fun loadMore() {
        // A second call while a page is loading, or after the last page, returns without doing
        // anything.
        if (isLoadingMore || !canLoadMore) return
        viewModelScope.launch { loadMoreLambda(this@TraktListViewModel) }
    }

    fun retry() {
        viewModelScope.launch { loadListWithTimeout(this@TraktListViewModel) }
    }

    /** Saves the sort for this list and loads it again in that order. */
    fun updateSort(newSortBy: String?, newSortHow: String?) {
        // The new values are stored before retry, so a load that reads sortBy and sortHow uses the
        // new order. They are also saved under sortKey and read back the next time this list
        // opens.
        sortBy = newSortBy
        sortHow = newSortHow
        preferencesRepository.setSubPageSort(sortKey, newSortBy, newSortHow)
        retry()
    }

    suspend fun fetchMovieItem(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        fetchItem(tmdbId, title, year, ContentItem.ItemType.MOVIE) { tmdbApiService.getMovieDetails(tmdbId) }

    suspend fun fetchShowItem(tmdbId: Int, title: String?, year: Int?): ContentItem? =
        fetchItem(tmdbId, title, year, ContentItem.ItemType.TV_SHOW) { tmdbApiService.getShowDetails(tmdbId) }

    /** A row item from the TMDB details; the Trakt title and year when TMDB cannot answer. */
    private suspend fun fetchItem(
        tmdbId: Int, title: String?, year: Int?, type: ContentItem.ItemType, details: suspend () -> TMDBDetails,
    ): ContentItem? {
        val d = try {
            details()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TraktListViewModel", "TMDB details failed for $tmdbId ($title): ${e.message}")
            null
        }
        // The title is the movie's title, then the show's name, then the Trakt title, then "". For
        // example, if TMDB fails for a Trakt entry titled "Dune", the item shows "Dune" with no
        // poster. The year always comes from Trakt, and watch progress is looked up even when TMDB
        // fails.
        return ContentItem(
            id = tmdbId,
            itemType = type,
            tmdbId = tmdbId,
            title = (d as? TMDBMovieDetails)?.title
                ?: (d as? TMDBShowDetails)?.name ?: title ?: "",
            overview = (d as? TMDBMovieDetails)?.overview
                ?: (d as? TMDBShowDetails)?.overview,
            posterUrl = d?.getPosterUrl(),
            backdropUrl = d?.getBackdropUrl(),
            logoUrl = d?.getLogoUrl(),
            year = year?.toString(),
            rating = d?.voteAverage,
            ratingPercentage = d?.ratingPercentage,
            cast = d?.getCastNames(),
            watchProgress = watchStatusRepository.getProgress(tmdbId, type),
        )
    }
}
