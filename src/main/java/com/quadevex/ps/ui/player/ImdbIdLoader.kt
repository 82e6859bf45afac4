package com.quadevex.ps.ui.player

/**
 * Resolves IMDb ID for a TMDB show.
 */
internal suspend fun VideoPlayerActivity.loadImdbId(showId: Int): String? {
    // Any lookup failure returns null, the same as a show with no IMDb ID.
    return try {
        tmdbApiService.getShowDetails(showId).externalIds?.imdbId
    } catch (_: Exception) {
        null
    }
}
