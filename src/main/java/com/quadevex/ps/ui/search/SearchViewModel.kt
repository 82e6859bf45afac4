/*
 * Runs one query against TMDB and against a set of addon search rows, and publishes the results
 * through LiveData and a StateFlow. At creation, a coroutine loads the rows through
 * SearchRowsLoader, splits them into three groups by content type, and then replays any query
 * saved in SavedStateHandle. Each call to search cancels the previous job. A blank query clears
 * the results. Otherwise the TMDB search and one runAddonSearch per row run at the same time, and
 * each group is written back and flattened into results. TMDB matches are kept whole in
 * searchResults, and applyFilter narrows them into filteredResults using the current
 * ContentFilter.
 */
package com.quadevex.ps.ui.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonSearchClient
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.SearchRepository
import com.quadevex.ps.data.service.StremioAddonService
import dagger.hilt.android.lifecycle.HiltViewModel
import com.quadevex.ps.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.AddonSearchRow

/**
 * ViewModel for search screen.
 * Manages search state and results.
 */
@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        private val searchRepository: SearchRepository,
        val savedStateHandle: SavedStateHandle,
        internal val rowConfigDao: RowConfigDao,
        private val addonRepository: AddonRepository,
        private val addonSearchClient: AddonSearchClient,
        internal val installedAddonDao: InstalledAddonDao,
        internal val stremioAddonService: StremioAddonService,
    ) : ViewModel() {
        // Rows whose contentType is "movies", each carrying the results of the latest addon
        // search.
        private val _rowsA = MutableLiveData<List<AddonSearchRow>>(emptyList())
        val rowsA: LiveData<List<AddonSearchRow>> = _rowsA

        // Rows whose contentType is "shows".
        private val _rowsB = MutableLiveData<List<AddonSearchRow>>(emptyList())
        val rowsB: LiveData<List<AddonSearchRow>> = _rowsB

        // Every row whose contentType is neither "movies" nor "shows".
        private val _rowsC = MutableLiveData<List<AddonSearchRow>>(emptyList())
        val rowsC: LiveData<List<AddonSearchRow>> = _rowsC

        private val _hasMore = MutableLiveData(false)

        /** The addon search rows as [SearchRowsLoader] reads them, before any query. */
        internal val addonSearchRows = MutableLiveData<List<AddonSearchRow>>(emptyList())

        // TMDB's matches for the query, all of them and those the content filter lets through
        private val _searchResults = MutableLiveData<List<ContentItem>>(emptyList())
        val searchResults: LiveData<List<ContentItem>> = _searchResults

        private val _filteredResults = MutableLiveData<List<ContentItem>>(emptyList())
        val filteredResults: LiveData<List<ContentItem>> = _filteredResults

        private val _contentFilter = MutableLiveData(ContentFilter.ALL)
        val contentFilter: LiveData<ContentFilter> = _contentFilter

        private val _isLoading = MutableLiveData(false)
        val isLoading: LiveData<Boolean> = _isLoading

        private val _events = MutableLiveData<SearchEvent>()
        val events: LiveData<SearchEvent> = _events

        val hasMore: LiveData<Boolean> = _hasMore

        // Flattened rows of all groups
        private val _results = MutableStateFlow<List<AddonSearchRow>>(emptyList())
        val results: StateFlow<List<AddonSearchRow>> = _results.asStateFlow()

        // The running search coroutine, kept so the next call to search can cancel it.
        private var searchJob: Job? = null

        init {
            // Build the search rows
            viewModelScope.launch {
                // This must finish before the saved query is replayed, because search reads the
                // row groups. With no groups loaded, the replay would run no addon searches.
                initSearch()

                // Load last query if exists
                savedStateHandle.get<String>("last_query")?.let { query ->
                    if (query.isNotBlank()) {
                        search(query)
                    }
                }
            }
        }

        /**
         * Create search rows from enabled row configurations.
         */
        private suspend fun initSearch() {
            // One snapshot of the search rows, so later config changes do not rebuild them.
            SearchRowsLoader(this).load()
            // Reads the list SearchRowsLoader has just stored, or an empty list if none was
            // stored.
            val contentConfigs = addonSearchRows.value.orEmpty()

            // Split the rows into 3 groups by content type: movies, shows, the rest
            val groupA = contentConfigs.filter { it.rowConfig.contentType == "movies" }
            val groupB = contentConfigs.filter { it.rowConfig.contentType == "shows" }
            val groupC = contentConfigs.filter { it.rowConfig.contentType != "movies" && it.rowConfig.contentType != "shows" }

            _rowsA.value = groupA
            _rowsB.value = groupB
            _rowsC.value = groupC
            // The flattened order is always movies, then shows, then the rest, both here and after
            // each search.
            _results.value = groupA + groupB + groupC
        }

        /**
         * Fetch and execute a single addon search row.
         */
        private suspend fun runAddonSearch(
            row: AddonSearchRow,
            query: String,
        ): AddonSearchRow {
            // Bad or missing configuration returns the row with empty results instead of dropping
            // it, so the number and order of rows stay the same.
            val dataSourceUrl = row.rowConfig.dataSourceUrl
            if (dataSourceUrl == null) {
                return row.copy(results = emptyList())
            }

            // Parse the dataSourceUrl ("addon_search:<addonId>:<type>:<catalogId>") to extract addon info
            val parts = dataSourceUrl.split(":")
            if (parts.size < 4 || parts[0] != "addon_search") {
                Log.w("SearchViewModel", "Invalid addon search dataSourceUrl: $dataSourceUrl")
                return row.copy(results = emptyList())
            }

            val addonId = parts[1]
            val mediaType = parts[2]
            val catalogId = parts[3]

            try {
                val addon = addonRepository.getInstalledAddon(addonId)
                if (addon == null) {
                    Log.w("SearchViewModel", "Addon not found: $addonId")
                    return row.copy(results = emptyList())
                }

                // A configured URL takes precedence over the addon's base URL.
                val addonUrl = addon.configuredUrl ?: addon.baseUrl

                val items = addonSearchClient.search(
                    addonUrl,
                    mediaType,
                    catalogId,
                    query,
                )

                return row.copy(results = items)
            } catch (e: Exception) {
                Log.e("SearchViewModel", "Error searching addon: ${e.message}")
                return row.copy(results = emptyList())
            }
        }

        fun search(query: String) {
            // The query is stored before the blank check, so a cleared query is stored too and the
            // next replay skips it.
            savedStateHandle["last_query"] = query

            // Cancelling first stops an older search from writing its results over the cleared or
            // newer state.
            searchJob?.cancel()

            if (query.isBlank()) {
                // Empty the items of all row groups and of the flattened results
                _rowsA.value = _rowsA.value.orEmpty().map { it.copy(results = emptyList()) }
                _rowsB.value = _rowsB.value.orEmpty().map { it.copy(results = emptyList()) }
                _rowsC.value = _rowsC.value.orEmpty().map { it.copy(results = emptyList()) }
                _searchResults.value = emptyList()
                _filteredResults.value = emptyList()

                _results.value = _results.value.map { it.copy(results = emptyList()) }
                return
            }

            searchJob =
                viewModelScope.launch {
                    _isLoading.value = true
                    // The TMDB search is started before the addon searches, so it runs alongside
                    // them.
                    val tmdb = async { searchTmdb(query) }
                    // Fetch from all groups in parallel
                    val deferredA = _rowsA.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }
                    val deferredB = _rowsB.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }
                    val deferredC = _rowsC.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }

                    // All rows were already started, but each group is published only after its
                    // own awaitAll. Group A can appear while group B is still loading.
                    _rowsA.value = deferredA.awaitAll()
                    _rowsB.value = deferredB.awaitAll()
                    _rowsC.value = deferredC.awaitAll()

                    // Update flattened results
                    _results.value = _rowsA.value.orEmpty() + _rowsB.value.orEmpty() + _rowsC.value.orEmpty()
                    // TMDB results are awaited only after every addon row has finished, and the
                    // filter is applied to them right away.
                    _searchResults.value = tmdb.await()
                    applyFilter()
                    _isLoading.value = false
                }
        }

        // Returns an empty list on ordinary failure and posts a toast event, so the addon rows
        // still display.
        private suspend fun searchTmdb(query: String): List<ContentItem> =
            try {
                searchRepository.search(query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("SearchViewModel", "TMDB search failed: ${e.message}")
                _events.value = SearchEvent.ShowToast(R.string.error_fragment_message)
                emptyList()
            }

        // Stores the filter and re-filters the TMDB results already held, without running a new
        // search.
        fun setContentFilter(filter: ContentFilter) {
            _contentFilter.value = filter
            applyFilter()
        }

        private fun applyFilter() {
            val all = _searchResults.value.orEmpty()
            // ALL, or a null filter, falls through to the else branch and passes every item
            // through unchanged.
            _filteredResults.value = when (_contentFilter.value) {
                ContentFilter.MOVIES -> all.filter { it.isMovie }
                ContentFilter.TV_SHOWS -> all.filter { it.isTvShow }
                else -> all
            }
        }

    }
