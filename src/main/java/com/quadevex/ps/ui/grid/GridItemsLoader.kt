package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.coroutineScope
import unnamed.SortCatalog

/** Top-level router: dispatches by [GridViewModel.listType] to the per-list loader. */
class GridItemsLoader(private val viewModel: GridViewModel) {
    suspend operator fun invoke(): List<ContentItem> = coroutineScope {
        val vm = viewModel
        val rowKey = vm.rowType
        when (vm.sourceType) {
            "trakt_list" -> vm.loadTraktListPage(1)
            "my_trakt" -> vm.loadMyTraktPage(1)
            "genre" -> vm.loadGenrePage(1)
            "network" -> vm.loadNetworkPage(1)
            "debrid_folder" -> vm.loadDebridFolder()
            "debrid_meta" -> DebridMetaLoader(vm).loadDebridMeta()
            "row_content" -> vm.loadRowPage(1)
            "row_items" -> {
                // Saved items are used when no sort is set or there is no row key. Otherwise page
                // 1 is fetched fresh.
                if (vm.sortBy == null || rowKey.isEmpty()) {
                    // Saved-state items, without view-more placeholders
                    val items = vm.savedStateHandle.get<ArrayList<ContentItem>>("items")
                        ?.filter { !it.isViewMore }
                        ?.let { ArrayList(it) }
                    // The saved items are the row's first items, fewer than a grid page: paging
                    // starts again at page 1 and skips what is already shown.
                    vm.page = 0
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
                        ).filterIsInstance<ContentItem>()
                    } else {
                        grid
                    }
                } else {
                    vm.loadRowPage(1)
                }
            }
            else -> emptyList()
        }
    }
}
