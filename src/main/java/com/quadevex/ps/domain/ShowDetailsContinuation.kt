/*
 * Fetches one show's TMDB details, asking for images, external ids, credits and content ratings
 * together.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.tmdb.TMDBShowDetails

internal suspend fun ContentLoaderUseCase.fetchShowDetailsForTimeout(tmdbId: Int): TMDBShowDetails =
    tmdbApiService.getShowDetails(tmdbId, "images,external_ids,credits,content_ratings")
