/*
 * Forwards each results emission to the fragment; collectLatest cancels an unfinished apply when a
 * newer list arrives.
 */
package com.quadevex.ps.ui.search

import kotlinx.coroutines.flow.collectLatest

/** Observes search results flow. */
internal class SearchStateObserver(
    private val fragment: SearchFragment
) {
    suspend fun observe() {
        fragment.viewModel.results.collectLatest(SearchResultsCollector(fragment)::emit)
    }
}
