package com.quadevex.ps.domain

import com.quadevex.ps.data.model.trakt.TraktCalendarEntry

/**
 * Always passes 7 as the third argument; both dates are forwarded unchanged.
 */
internal suspend fun ContentLoaderUseCase.fetchMyCalendarShows(
    startDate: String,
    endDate: String
): List<TraktCalendarEntry> = traktApiService.getMyCalendarShows(startDate, endDate, 7)
