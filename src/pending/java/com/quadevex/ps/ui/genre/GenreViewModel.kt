package com.quadevex.ps.ui.genre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ContentRepository

@HiltViewModel
class GenreViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
    private val preferencesRepository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to "action" when no slug argument is supplied.
     */
    private val genreSlug: String = savedStateHandle.get<String>("genre_slug") ?: "action"
    val genreName: String = savedStateHandle.get<String>("genre_name") ?: "Action"

    /**
     * A "tv:" slug prefix switches loading from movies to shows.
     */
    private val isTv = genreSlug.startsWith("tv:")

    private val _rows = MutableLiveData<List<Any>>(emptyList<Any>())
    val rows: LiveData<List<Any>> = _rows

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errors = MutableLiveData<String?>()
    val errors: LiveData<String?> = _errors

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private var currentPage = 1
    var isPageLoading = false
        internal set
    private var isFirstPage = true

    /**
     * Sort choices are stored per genre. Slug "tv:drama" uses key "genre:tv:drama".
     */
    private val preferenceKey = "genre:$genreSlug"
    /**
     * Read once at construction, so later preference changes do not affect this instance.
     */
    private var sortBy = preferencesRepository.getSubPageSortBy(preferenceKey)
    private var sortHow = preferencesRepository.getSubPageSortHow(preferenceKey)

    init {
        // Loading starts as soon as the ViewModel is created, before any view observes it.
        viewModelScope.launch(block = GenreLoader(this))
    }

    /**
     * Pages hold 20 items each.
     */
    private suspend fun loadPage(page: Int) = if (isTv) {
        contentRepository.getShowsByGenrePage(genreSlug, page, 20, false, sortBy, sortHow)
    } else {
        contentRepository.getMoviesByGenrePage(genreSlug, page, 20, false, sortBy, sortHow)
    }

}
