/*
 * Passes a TMDB id, title and optional year straight to the view model's title lookup.
 */
package com.quadevex.ps.ui.networkcontent

import com.quadevex.ps.data.model.ContentItem

internal suspend fun TitleLookupLambda(
    viewModel: NetworkContentViewModel,
    tmdbId: Int,
    title: String,
    year: Int?
): ContentItem? {
    return viewModel.titleLookup(tmdbId, title, year)
}
