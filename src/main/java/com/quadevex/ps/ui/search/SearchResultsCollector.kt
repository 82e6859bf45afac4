package com.quadevex.ps.ui.search

import unnamed.AddonSearchRow

/** Applies search results to the fragment. */
internal class SearchResultsCollector(
    private val fragment: SearchFragment
) {
    suspend fun emit(value: List<AddonSearchRow>) {
        // Assigned before refreshRows() so the rebuild reads the new result list.
        fragment.addonSearchRows = value
        fragment.refreshRows()
    }
}
