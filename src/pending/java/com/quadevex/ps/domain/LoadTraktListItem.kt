/*
 * Builds a content item from the entry's movie title and year, passing index as loadMovieItem's
 * first argument.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem

internal suspend fun ContentLoaderUseCase.loadTraktListItem(
        index: Int,
        mediaItem: TraktListItem
    ): ContentItem = loadMovieItem(index, mediaItem.movie.title, mediaItem.movie.year)
