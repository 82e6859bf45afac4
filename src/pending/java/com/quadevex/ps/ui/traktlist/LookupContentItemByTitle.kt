package com.quadevex.ps.ui.traktlist

import com.quadevex.ps.data.model.ContentItem

/**
 * Resolves a single Trakt list item by delegating to
 * [TraktListViewModel.lookupItemByTitle].
 */
class LookupContentItemByTitle(
    private val model: TraktListViewModel,
    private val tmdbId: Int,
    private val title: String,
    private val year: Int?,
) {
    /**
     * Passes the id, title and year to the model. The result may be null.
     */
    suspend fun lookup(): ContentItem? = model.lookupItemByTitle(tmdbId, title, year)
}
