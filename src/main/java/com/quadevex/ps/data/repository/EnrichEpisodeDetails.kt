package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

/** Fetches TMDB details for a single TV episode. */
internal suspend fun ContinueWatchingRepository.enrichEpisodeDetails(
    tmdbId: Int, season: Int, episode: Int
): TMDBEpisode = tmdbApiService.getEpisodeDetails(tmdbId, season, episode)
