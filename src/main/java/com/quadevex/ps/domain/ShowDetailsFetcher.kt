/*
 * Loads one show's TMDB details through useCase's service, always passing the string images.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.tmdb.TMDBShowDetails

internal suspend fun fetchShowDetails(
    useCase: ContentLoaderUseCase,
    tmdbId: Int
): TMDBShowDetails {
    return useCase.tmdbApiService.getShowDetails(tmdbId, "images")
}
