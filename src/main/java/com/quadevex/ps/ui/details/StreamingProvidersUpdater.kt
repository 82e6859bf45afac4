/*
 * Fills the streaming row with US flat-rate providers that StreamingDeepLinkService has a mapping
 * for. Watch providers are fetched on the IO dispatcher, and at most five are bound to a
 * ProviderAdapter. The section is hidden when no flat-rate providers exist, when none are
 * supported, or when any step throws. It becomes visible only after the adapter is set.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import android.view.View
import android.widget.Toast
import com.quadevex.ps.data.service.StreamingDeepLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ProviderAdapter

internal suspend fun streamingProvidersUpdater(
    mediaId: Int?,
    fragment: DetailsFragment,
    isMovie: Boolean,
    title: String,
    mediaType: String
) {
    try {

        val providersResponse = withContext(Dispatchers.IO) {
            fetchWatchProviders(fragment, isMovie, mediaId)
        }

        // Only the US region is read. A missing results map, region or flatrate list all become an
        // empty list.
        val usResults = providersResponse.results?.get("US")
        val flatrateProviders = usResults?.flatrate ?: emptyList()

        if (flatrateProviders.isEmpty()) {
            fragment.streamingSection.visibility = View.GONE
            return
        }

        val supportedProviders = flatrateProviders.filter {
            // The fragment's deep link service has to be initialized before providers are checked
            fragment.streamingDeepLinkService
            // For example, three flat-rate providers with two mapped ids give two rows, and eight
            // mapped ids keep only the first five in response order.
            StreamingDeepLinkService.providerIds[it.providerId] != null
        }.take(5) // Show max 5 providers

        if (supportedProviders.isEmpty()) {
            fragment.streamingSection.visibility = View.GONE
            return
        }

        // A click opens the provider's app (or its store page) searching for the title.
        val providerAdapter = ProviderAdapter(supportedProviders) { provider ->
            val service = StreamingDeepLinkService.providerIds.getValue(provider.providerId)
            Toast.makeText(fragment.requireContext(), "Opening ${provider.providerName}...", Toast.LENGTH_SHORT).show()
            fragment.streamingDeepLinkService.openDeepLink(service, null, title)
        }

        fragment.streamingServicesRow.adapter = providerAdapter
        fragment.streamingSection.visibility = View.VISIBLE

    } catch (e: Exception) {
        Log.e("DetailsFragment", "Error fetching watch providers", e)
        fragment.streamingSection.visibility = View.GONE
    }
}
