/*
 * Holds one genre's paged titles, chosen by a slug from the saved state, and exposes rows, loading
 * state and errors as LiveData. The init block launches GenreLoader for the first load. loadMore
 * then requests page currentPage + 1 with 20 items, from shows when the slug starts with "tv:" and
 * from movies otherwise. Both use the sort stored under "genre:<slug>".
 */
package com.quadevex.ps.ui.genre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GenreViewModel @Inject constructor(
    internal val contentRepository: ContentRepository,
    @JvmField internal val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Missing arguments fall back to the action genre, so slug and name are never null.
     */
    internal val genreSlug: String = savedStateHandle.get<String>("genre_slug") ?: "action"
    val genreName: String = savedStateHandle.get<String>("genre_name") ?: "Action"

    internal val isTv = genreSlug.startsWith("tv:")

    internal val _rows = MutableLiveData<List<Any>>(emptyList<Any>())
    val rows: LiveData<List<Any>> = _rows

    internal val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    internal val _errors = MutableLiveData<String?>()
    val errors: LiveData<String?> = _errors

    internal val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    /**
     * Last loaded page; it advances only when a requested page comes back non-empty.
     */
    @JvmField internal var currentPage = 1
    var isPageLoading = false
        internal set
    @JvmField internal var isFirstPage = true
    @JvmField internal var hasMorePages = true

    @JvmField internal val preferenceKey = "genre:$genreSlug"
    /**
     * Both sort values are read once, at construction, from the per-genre preference key.
     */
    @JvmField internal var sortBy = preferencesRepository.getSubPageSortBy(preferenceKey)
    @JvmField internal var sortHow = preferencesRepository.getSubPageSortHow(preferenceKey)

    init {
        viewModelScope.launch { GenreLoader(this@GenreViewModel).load() }
    }

    /**
     * Both branches ask for 20 items of the given page with the current sortBy and sortHow.
     */
    private suspend fun loadPage(page: Int) = if (isTv) {
        contentRepository.getShowsByGenrePage(genreSlug, page, 20, false, sortBy, sortHow)
    } else {
        contentRepository.getMoviesByGenrePage(genreSlug, page, 20, false, sortBy, sortHow)
    }

    /**
     * Appends the next page to [rows] unless a load is running or no pages are left; an empty
     * page ends paging. The flag is set before the launch so a second call meanwhile does nothing.
     */
    fun loadMore() {
        if (isPageLoading || !hasMorePages) return
        isPageLoading = true
        viewModelScope.launch {
            // On failure, currentPage and hasMorePages stay unchanged, so the next call asks for
            // the same page again. The error falls back to a message naming the genre.
            runCatching { loadPage(currentPage + 1) }
                .onSuccess { items ->
                    if (items.isEmpty()) hasMorePages = false
                    else { currentPage++; _rows.value = _rows.value.orEmpty() + items }
                }.onFailure { _errors.value = it.message ?: "Unable to load $genreName" }
            // Cleared after success or failure alike, which lets the next loadMore through.
            isPageLoading = false
        }
    }

}
