/*
 * Fetches watch providers on the IO dispatcher and keeps the US flat-rate offers whose provider id
 * has a deep-link mapping, showing at most five of them. If there are none, or on any error, the
 * streaming section is hidden.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import android.view.View
import com.quadevex.ps.data.service.StreamingDeepLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch TMDB watch providers and populate the streaming providers UI if any
 * are supported.
 */
internal suspend fun MobileDetailsFragment.loadWatchProviders(
    tmdbId: Int,
    title: String,
    mediaType: String,
    forceRefresh: Boolean = false,
) {
    try {
        val response = withContext(Dispatchers.IO) {
            if (forceRefresh) {
                tmdbApiService.getWatchProvidersRefresh(mediaType, tmdbId)
            } else {
                tmdbApiService.getWatchProviders(mediaType, tmdbId)
            }
        }

        // The view may have been destroyed while the request ran, so a null binding ends the call
        // without touching any views.
        val b = _binding ?: return
        val usProviders = response.results?.get("US")?.flatrate ?: emptyList()

        if (usProviders.isEmpty()) {
            b.streamingAvailabilitySection.visibility = View.GONE
            return
        }

        // Example: eight US providers with three of them mapped gives three shown; ten mapped
        // gives the first five in response order.
        val supportedProviders = usProviders.filter { provider ->
            StreamingDeepLinkService.providerIds[provider.providerId] != null
        }.take(5)

        if (supportedProviders.isEmpty()) {
            b.streamingAvailabilitySection.visibility = View.GONE
            return
        }

        showStreamingProviders(supportedProviders, title, mediaType)
        b.streamingAvailabilitySection.visibility = View.VISIBLE
    } catch (e: Exception) {
        Log.e("MobileDetailsFragment", "Error fetching watch providers", e)
        _binding?.streamingAvailabilitySection?.visibility = View.GONE
    }
}
