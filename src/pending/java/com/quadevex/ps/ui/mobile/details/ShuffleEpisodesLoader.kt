package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.ContentItem
import unnamed.EpisodeFetcher

/**
 * Build the flat episode list for shuffle.
 */
internal suspend fun MobileDetailsFragment.loadShuffleEpisodes(item: ContentItem) =
    EpisodeFetcher.fetch(item.tmdbId, tmdbApiService, rateLimiter)
