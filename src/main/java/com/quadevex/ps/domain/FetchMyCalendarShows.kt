package com.quadevex.ps.domain

import com.quadevex.ps.data.model.trakt.TraktCalendarEntry

/**
 * The episodes of the user's shows airing in the seven days from startDate (yyyy-MM-dd).
 */
internal suspend fun ContentLoaderUseCase.fetchMyCalendarShows(
    authHeader: String,
    startDate: String
): List<TraktCalendarEntry> = traktApiService.getMyCalendarShows(authHeader, startDate, 7)
