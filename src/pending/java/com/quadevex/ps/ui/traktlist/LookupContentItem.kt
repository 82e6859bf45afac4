package com.quadevex.ps.ui.traktlist

import com.quadevex.ps.data.model.ContentItem

/**
 * Resolves a single Trakt list item into a hydrated [ContentItem] by
 * delegating to [TraktListViewModel.loadMovieItem].
 */
class LookupContentItem(
    private val model: TraktListViewModel,
    private val tmdbId: Int,
    private val title: String,
    private val year: Int?,
) {
    /**
     * Always uses the movie lookup, whatever the item's type. The result may be null.
     */
    suspend fun lookup(): ContentItem? = model.loadMovieItem(tmdbId, title, year)
}
