package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.ContentItem
import unnamed.ShuffleEpisodeFetcher

/**
 * Build the flat episode list for shuffle.
 */
internal suspend fun MobileDetailsFragment.loadShuffleEpisodes(item: ContentItem) =
    ShuffleEpisodeFetcher.loadShuffleEpisodes(item.tmdbId, tmdbApiService, rateLimiter)
