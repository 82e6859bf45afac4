/*
 * Delegates shuffle-episode loading to ShuffleEpisodeFetcher, passing the fragment's API service
 * and rate limiter.
 */
package com.quadevex.ps.ui.details

import unnamed.ShuffleEpisodeFetcher

internal suspend fun shuffleEpisodesLoader(
    showId: Int,
    fragment: DetailsFragment
) = ShuffleEpisodeFetcher.loadShuffleEpisodes(showId, fragment.tmdbApiService, fragment.rateLimiter)
