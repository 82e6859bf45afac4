/*
 * Holds a TMDB id, title and year, and passes them to the model's cached lookup each time it is
 * invoked.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem

class ItemLookupCachedLambda(
  private val model: GridViewModel,
  private val tmdbId: Int,
  private val title: String?,
  private val year: Int?,
) {
  suspend operator fun invoke(): ContentItem? = model
    .lookupCached(tmdbId, title, year)
}
