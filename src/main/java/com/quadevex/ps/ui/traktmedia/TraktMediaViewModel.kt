/*
 * Holds the state of one Trakt media list for a screen: which list it is, its items, the loading,
 * error and empty flags, and a saved sort order. The init block launches _startLoading in
 * viewModelScope. That call requests page 1 with 20 items, then stores either the sorted items or
 * an error message. The sort field and direction are read from preferences under a key built from
 * the list's name, so each list keeps its own order.
 */
package com.quadevex.ps.ui.traktmedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.SortCatalog

/**
 * ViewModel for the Trakt media browser (sort order, pagination, item loading).
 */
@HiltViewModel
public class TraktMediaViewModel @Inject constructor(
    internal val traktMediaRepository: TraktMediaRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing saved-state id falls back to "MOVIE_COLLECTION", and an id that fromId does not
     * resolve falls back to MOVIE_COLLECTION.
     */
    public val mediaList: TraktMediaList =
        TraktMediaList.fromId(savedStateHandle.get<String>("trakt_media_category") ?: "MOVIE_COLLECTION")
            ?: TraktMediaList.MOVIE_COLLECTION

    /**
     * For MOVIE_COLLECTION the key is "trakt_media:MOVIE_COLLECTION".
     */
    private val subPageKey = "trakt_media:${mediaList.name}"

    internal val _items = MutableLiveData<List<ContentItem>>(emptyList())
    public val items: LiveData<List<ContentItem>> = _items

    internal val _loading = MutableLiveData(false)
    public val loading: LiveData<Boolean> = _loading

    private val _loadingMore = MutableLiveData(false)

    internal val _error = MutableLiveData<String?>()
    public val error: LiveData<String?> = _error

    internal val _isEmpty = MutableLiveData<Boolean>()
    public val isEmpty: LiveData<Boolean> = _isEmpty

    private val _saving = MutableLiveData(true)

    internal var page = 1
    internal var pageCount = 0

    internal var sortLoaded = false
    /**
     * Both sort values are read once, at construction.
     */
    internal var sortBy: String? = preferencesRepository.getSubPageSortBy(subPageKey)
    internal var sortHow: String? = preferencesRepository.getSubPageSortHow(subPageKey)

    init {
        viewModelScope.launch {
            _startLoading(this@TraktMediaViewModel)
        }
    }

    /** Sorts [list] by the saved sort field and direction; returns it unchanged when no field is saved. */
    internal fun applySort(list: List<ContentItem>): List<ContentItem> {
        val field = sortBy ?: return list
        // A saved field with no direction sorts ascending, and results that are not ContentItem
        // are dropped.
        return SortCatalog.sortItems(field, sortHow ?: "asc", list).filterIsInstance<ContentItem>()
    }

}

/** Loads the first page of [model]'s list, sorted as saved, and shows whether it is empty. */
internal suspend fun _startLoading(model: TraktMediaViewModel) {
    model._loading.value = true
    model.traktMediaRepository.getMediaListPaged(model.mediaList, 1, 20, false)
        .onSuccess { items ->
            model.page = 1
            // Set to the number of items returned, for example 20 for a full page.
            model.pageCount = items.size
            model._items.value = model.applySort(items)
            model._isEmpty.value = items.isEmpty()
            // A success clears any error left from an earlier load.
            model._error.value = null
        }
        .onFailure { model._error.value = it.message ?: "Unable to load ${model.mediaList.name}" }
    // Runs after both success and failure, so loading is cleared even when the request fails.
    model.sortLoaded = true
    model._loading.value = false
}
