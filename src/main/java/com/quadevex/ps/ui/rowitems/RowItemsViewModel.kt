/*
 * Holds the list for one titled row: the items handed over in the saved state are shown at once,
 * then each is refetched from TMDB in parallel, merged with its watch progress, sorted by the
 * row's saved sort choice and posted in place of the originals. The sort choice is stored per row
 * title through PreferencesRepository. applySort both persists a new choice and re-sorts whatever
 * list is currently shown. loadingState is true only while the enrichment pass started in init is
 * running.
 */
package com.quadevex.ps.ui.rowitems

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.SortCatalog
import unnamed.YearComparator2

@HiltViewModel
class RowItemsViewModel @Inject constructor(
    private val tmdbApiService: TMDBApiService,
    private val watchStatusRepository: WatchStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to Content when no title argument is present; the title also keys the stored sort
     * choice.
     */
    val title: String = (savedStateHandle.get<Any?>("title") as String?) ?: "Content"
    @Suppress("UNCHECKED_CAST")
    private val initialItems: ArrayList<ContentItem>? =
        savedStateHandle.get<Any?>("items") as ArrayList<ContentItem>?

    private val _items = MutableLiveData<List<ContentItem>>(emptyList())
    val items: MutableLiveData<List<ContentItem>> = _items

    private val _loadingState = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean> = _loadingState

    /**
     * One stored sort per row title, for example a row titled Trending uses row_items:Trending, so
     * rows sharing a title share their sort.
     */
    private val preferencesKey = "row_items:$title"
    var sortBy: String? = preferencesRepository.getSubPageSortBy(preferencesKey); private set
    var sortHow: String? = preferencesRepository.getSubPageSortHow(preferencesKey); private set

    /**
     * With no items or an empty list nothing is loaded, items stays empty and loadingState stays
     * false.
     */
    init {
        // Shown immediately so the screen never starts blank.
        if (!initialItems.isNullOrEmpty()) {
            _items.value = initialItems
            // Loading until the enrichment pass for the batch finishes.
            _loadingState.value = true
            viewModelScope.launch(Dispatchers.IO) {
                loadItems(initialItems)
            }
        }
    }

    private suspend fun loadItems(sourceItems: List<ContentItem>) {
        val enriched = coroutineScope {
            // Each item is fetched in its own child coroutine; enrichItem catches ordinary
            // failures and returns null, so one failed request does not cancel its siblings inside
            // coroutineScope.
            sourceItems.map { item -> async { enrichItem(item) } }.awaitAll()
        }
        // Items that could not be enriched are dropped: 5 items with 2 having tmdbId 0 leave 3 in
        // the posted list, which replaces all 5 originals.
        val filledItems = enriched.filterNotNull()
        // If every item failed, the unenriched initial list stays on screen and only the loading
        // flag is cleared.
        if (filledItems.isNotEmpty()) {
            // sortBy is read after all fetches finish, so a choice made through applySort during
            // loading is used here too.
            val by = sortBy
            val sortedItems = if (by != null) {
                SortCatalog.sortItems(by, sortHow ?: "asc", filledItems).filterIsInstance<ContentItem>()
            } else {
                filledItems
            }
            // Runs on a background dispatcher, so updates are posted to the main thread.
            _items.postValue(sortedItems)
            _loadingState.postValue(false)
        } else {
            _loadingState.postValue(false)
        }
    }

    private suspend fun enrichItem(item: ContentItem): ContentItem? {
        val tmdbId = item.tmdbId
        // Items without a positive TMDB id cannot be looked up and are dropped.
        if (tmdbId <= 0) return null
        return try {
            when (item.itemType) {
                ContentItem.ItemType.TV_SHOW -> {
                    val details = tmdbApiService.getShowDetails(
                        tmdbId,
                        "images,external_ids,credits,content_ratings",
                    )
                    // Image URLs already on the item win over TMDB ones, while text, rating and
                    // date fields prefer TMDB and fall back to the item; year keeps the first four
                    // characters of the date, so 2019-05-03 becomes 2019.
                    item.copy(
                        imdbId = details.externalIds?.imdbId ?: item.imdbId,
                        overview = details.overview ?: item.overview,
                        posterUrl = item.posterUrl ?: details.getPosterUrl(),
                        backdropUrl = item.backdropUrl ?: (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let {
                            "https://image.tmdb.org/t/p/w1280$it"
                        },
                        logoUrl = item.logoUrl ?: details.getLogoUrl(),
                        year = details.firstAirDate?.take(4) ?: item.year,
                        rating = details.voteAverage ?: item.rating,
                        ratingPercentage = details.ratingPercentage ?: item.ratingPercentage,
                        genres = details.genres?.joinToString(",") { it.name } ?: item.genres,
                        runtime = details.episodeRunTime?.firstOrNull()?.toString() ?: item.runtime,
                        cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() } ?: item.cast,
                        certification = details.certification ?: item.certification,
                        watchProgress = watchStatusRepository.getProgress(item.tmdbId, ContentItem.ItemType.TV_SHOW),
                    )
                }
                ContentItem.ItemType.MOVIE -> {
                    val details = tmdbApiService.getMovieDetails(
                        tmdbId,
                        "images,credits,external_ids,release_dates",
                    )
                    item.copy(
                        imdbId = details.imdbId ?: item.imdbId,
                        overview = details.overview ?: item.overview,
                        posterUrl = item.posterUrl ?: details.getPosterUrl(),
                        backdropUrl = item.backdropUrl ?: (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let {
                            "https://image.tmdb.org/t/p/w1280$it"
                        },
                        logoUrl = item.logoUrl ?: details.getLogoUrl(),
                        year = details.releaseDate?.take(4) ?: item.year,
                        rating = details.voteAverage ?: item.rating,
                        ratingPercentage = details.ratingPercentage ?: item.ratingPercentage,
                        genres = details.genres?.joinToString(",") { it.name } ?: item.genres,
                        runtime = details.runtime?.toString() ?: item.runtime,
                        cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() } ?: item.cast,
                        certification = details.certification ?: item.certification,
                        watchProgress = watchStatusRepository.getProgress(item.tmdbId, ContentItem.ItemType.MOVIE),
                    )
                }
                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing viewModelScope stops the pass instead of
            // being logged and treated as a failed item.
            throw e
        } catch (e: Exception) {
            Log.w("RowItemsViewModel", "Failed to enrich ${item.title}: ${e.message}")
            null
        }
    }

    /**
     * Persists the new choice before re-sorting, so it is stored even when no list is shown yet.
     * Setting value directly means this must be called on the main thread. With no sort key the
     * list is ordered by YearComparator2.
     */
    fun applySort(newSortBy: String?, newSortHow: String?) {
        sortBy = newSortBy
        sortHow = newSortHow
        preferencesRepository.setSubPageSort(preferencesKey, newSortBy, newSortHow)
        val current = _items.value ?: return
        _items.value = if (newSortBy != null) {
            SortCatalog.sortItems(newSortBy, newSortHow ?: "asc", current).filterIsInstance<ContentItem>()
        } else {
            current.sortedWith(YearComparator2())
        }
    }
}
