/*
 * Asks useCase's Trakt service for one page of the client's recommended movies, with 20 fixed.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.trakt.TraktMovie

internal suspend fun fetchRecommendedMovies(
    useCase: ContentLoaderUseCase,
    client: String,
    page: Int
): List<TraktMovie> {
    return useCase.traktApiService.getRecommendedMovies(client, 20, page)
}
