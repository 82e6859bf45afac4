package com.quadevex.ps.ui.grid

import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Top-level router: dispatches by [GridViewModel.listType] to the per-list loader. */
class GridItemsLoader(private val viewModel: GridViewModel) {
    suspend operator fun invoke(): List<ContentItem> = coroutineScope {
        val vm = viewModel
        val rowKey = vm.rowKey
        when (vm.listType) {
            "network" -> vm.loadNetwork()
            "debrid_meta" -> withContext(Dispatchers.IO) { DebridMetaLoader(vm)() }
            "debrid_folder" -> withContext(Dispatchers.IO) { LoadDebridFolder(vm)() }
            "trakt_list" -> vm.loadTraktList()
            "my_trakt" -> vm.loadMyTrakt()
            "genre" -> vm.loadGenre(1)
            "row_content" -> vm.loadRowContent(1)
            "row_items" -> {
                // Saved items are used when no sort is set or there is no row key. Otherwise page
                // 1 is fetched fresh.
                if (vm.sortBy == null || rowKey.isEmpty()) {
                    // Saved-state items, without view-more placeholders
                    val items = vm.savedStateHandle.get<ArrayList<ContentItem>>("items")
                        ?.filter { !it.isViewMore }
                        ?.let { ArrayList(it) }
                    vm.rowItemsFlag.value = rowKey in GridViewModel.ROW_ITEM_KEYS
                    // Enrich the items in the background
                    if (!items.isNullOrEmpty()) {
                        // Enrichment runs in viewModelScope, so it outlives this call and does not
                        // delay the returned list.
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            EnrichBatchLauncher(items, vm)()
                        }
                    }
                    // Missing saved state gives an empty grid, not an error.
                    val grid = items ?: emptyList()
                    val sortBy = vm.sortBy
                    // Here sortBy can only be set when rowKey is empty, and the saved items are
                    // then sorted locally.
                    if (sortBy != null) {
                        SortCatalog.sortItems(
                            sortBy,
                            vm.sortHow ?: "asc",
                            grid,
                        )
                    } else {
                        grid
                    }
                } else {
                    vm.loadRowContent(1)
                }
            }
            else -> emptyList()
        }
    }
}
