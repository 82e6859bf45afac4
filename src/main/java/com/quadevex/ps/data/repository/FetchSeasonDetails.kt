package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.TMDBSeasonDetails

/** Fetches TMDB details for a season. */
suspend fun ContinueWatchingRepository.fetchSeasonDetails(
    tmdbId: Int,
    seasonNumber: Int
): TMDBSeasonDetails = tmdbApiService.getSeasonDetails(tmdbId, seasonNumber)
