/*
 * Waits on the fragment's rate limiter, fetches the show's details, then loads related shows from
 * the IMDb id found there and applies both on the main thread. Any exception is logged and the
 * fragment is refreshed on the main thread instead.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun fetchShowDetailsCoroutine(showId: Int, fragment: DetailsFragment) {
    try {
        fragment.rateLimiter.acquire()
        val showDetails = fragment.tmdbApiService.getShowDetails(showId)

        // Either externalIds or imdbId may be missing, so imdbId can reach loadRelatedShows as
        // null.
        val imdbId = showDetails.externalIds?.imdbId
        val relatedShows = coroutineScope { fragment.loadRelatedShows(imdbId) }

        withContext(Dispatchers.Main) {
            fragment.applyShowDetails(showDetails, relatedShows, showId)
        }
    } catch (e: Exception) {
        Log.e("DetailsFragment", "Error fetching show details", e)
        withContext(Dispatchers.Main) {
            fragment.refreshFragment()
        }
    }
}
