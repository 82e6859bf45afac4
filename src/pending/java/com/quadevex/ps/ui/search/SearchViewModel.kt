package com.quadevex.ps.ui.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.remote.AddonSearchClient
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.SearchRepository
import com.quadevex.ps.data.service.StremioAddonService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for search screen.
 * Manages search state and results.
 */
@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        private val searchRepository: SearchRepository,
        private val savedStateHandle: SavedStateHandle,
        private val rowConfigDao: RowConfigDao,
        private val addonRepository: AddonRepository,
        private val addonSearchClient: AddonSearchClient,
        private val installedAddonDao: InstalledAddonDao,
        private val stremioAddonService: StremioAddonService,
    ) : ViewModel() {
        private val _rowsA = MutableLiveData<List<SearchRow>>(emptyList())
        val rowsA: LiveData<List<SearchRow>> = _rowsA

        private val _rowsB = MutableLiveData<List<SearchRow>>(emptyList())
        val rowsB: LiveData<List<SearchRow>> = _rowsB

        private val _rowsC = MutableLiveData<List<SearchRow>>(emptyList())
        val rowsC: LiveData<List<SearchRow>> = _rowsC

        private val _hasMore = MutableLiveData(false)

        val hasMore: LiveData<Boolean> = _hasMore

        // Flattened rows of all groups
        private val _results = MutableStateFlow<List<SearchRow>>(emptyList())
        val results: StateFlow<List<SearchRow>> = _results.asStateFlow()

        private var searchJob: Job? = null

        init {
            // Build the search rows
            viewModelScope.launch { initSearch() }

            // Load last query if exists
            savedStateHandle.get<String>("last_query")?.let { query ->
                if (query.isNotBlank()) {
                    search(query)
                }
            }
        }

        /**
         * Create search rows from enabled row configurations.
         */
        private suspend fun initSearch() {
            // first() takes a single snapshot, so later config changes do not rebuild the rows.
            val contentConfigs = rowConfigDao.getEnabledContentConfigs().first()

            // Split configs into 3 groups by content shelf position
            val groupA = contentConfigs.filter { it.contentShelfPosition == 0 }
            // Configs with any position other than 0, 1 or 2 belong to no group and are never
            // searched.
            val groupB = contentConfigs.filter { it.contentShelfPosition == 1 }
            val groupC = contentConfigs.filter { it.contentShelfPosition == 2 }

            _rowsA.value = groupA.map { SearchRow(it.rowId, it.rowTitle, it) }
            _rowsB.value = groupB.map { SearchRow(it.rowId, it.rowTitle, it) }
            _rowsC.value = groupC.map { SearchRow(it.rowId, it.rowTitle, it) }
            // The flattened list keeps the group order A, then B, then C.
            _results.value = (groupA + groupB + groupC).map { SearchRow(it.rowId, it.rowTitle, it) }
        }

        /**
         * Fetch and execute a single addon search row.
         */
        private suspend fun runAddonSearch(
            row: SearchRow,
            query: String,
        ): SearchRow {
            val dataSourceUrl = row.config.dataSourceUrl
            // An empty row is returned rather than none, so the row count and order stay the same
            // as before the search.
            if (dataSourceUrl == null) {
                return row.copy(items = emptyList())
            }

            // Parse the dataSourceUrl ("addon_search:<addonId>:<type>:<catalogId>") to extract addon info
            val parts = dataSourceUrl.split(":")
            // For "addon_search:abc:movie:top" the split gives 4 parts; anything after a fourth
            // colon is dropped.
            if (parts.size < 4 || parts[0] != "addon_search") {
                Log.w("SearchViewModel", "Invalid addon search dataSourceUrl: $dataSourceUrl")
                return row.copy(items = emptyList())
            }

            val addonId = parts[1]
            val mediaType = parts[2]
            val catalogId = parts[3]

            try {
                val addon = addonRepository.getInstalledAddon(addonId)
                if (addon == null) {
                    Log.w("SearchViewModel", "Addon not found: $addonId")
                    return row.copy(items = emptyList())
                }

                // A configured URL takes precedence over the addon's base URL.
                val addonUrl = addon.configuredUrl ?: addon.baseUrl

                val items = addonSearchClient.search(
                    addonUrl,
                    mediaType,
                    catalogId,
                    query,
                )

                return row.copy(items = items)
            } catch (e: Exception) {
                Log.e("SearchViewModel", "Error searching addon: ${e.message}")
                return row.copy(items = emptyList())
            }
        }

        fun search(query: String) {
            // Stored so the init block can rerun this query when the ViewModel is recreated.
            savedStateHandle["last_query"] = query

            // Cancel the previous search so a slower, older query cannot overwrite the rows of the
            // newer one.
            searchJob?.cancel()

            if (query.isBlank()) {
                // Clear all row groups and empty the items of the flattened results
                _rowsA.value = emptyList()
                _rowsB.value = emptyList()
                _rowsC.value = emptyList()

                // Keeps each row's id and title in the flattened results and empties only their
                // items.
                _results.value = _results.value.map { it.copy(items = emptyList()) }
                return
            }

            searchJob =
                viewModelScope.launch {
                    // Fetch from all groups in parallel
                    val deferredA = _rowsA.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }
                    val deferredB = _rowsB.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }
                    val deferredC = _rowsC.value.orEmpty().map { row -> async { runAddonSearch(row, query) } }

                    // Each group is published only once all of its rows finish, and in A, B, C
                    // order.
                    _rowsA.value = deferredA.awaitAll()
                    _rowsB.value = deferredB.awaitAll()
                    _rowsC.value = deferredC.awaitAll()

                    // Update flattened results
                    _results.value = _rowsA.value.orEmpty() + _rowsB.value.orEmpty() + _rowsC.value.orEmpty()
                }
        }

    }
