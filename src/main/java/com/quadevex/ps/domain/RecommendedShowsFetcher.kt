/*
 * Asks useCase's Trakt service for one page of the client's recommended shows, with 20 fixed.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.trakt.TraktShow

internal suspend fun fetchRecommendedShows(
    useCase: ContentLoaderUseCase,
    client: String,
    page: Int
): List<TraktShow> {
    return useCase.traktApiService.getRecommendedShows(client, 20, page)
}
