/*
 * Resolves a deep-link IMDB ID into a TMDB ID and item type, and publishes the outcome to the view
 * model's _uiState. It cleans the ID, waits on the view model's rate limiter, calls the
 * find-by-external-ID endpoint, then takes the first result from the list matching mediaType,
 * falling back to the other list. Each path ends by writing either Resolved or Error.
 */
package com.quadevex.ps.ui.deeplink

import com.quadevex.ps.data.model.ContentItem

internal class ResolveContentLambda(
    private val viewModel: DeepLinkViewModel,
    private val imdbId: String,
    private val mediaType: String
) {
    suspend operator fun invoke() {
        try {
            // "tt…" IDs are kept; bare numeric IDs of 1 to 10 digits get the "tt" prefix
            val cleanImdbId = when {
                imdbId.startsWith("tt") -> imdbId
                // For example, "1234567" becomes "tt1234567", while "abc" or an 11-digit number
                // falls through to null.
                imdbId.all { it.isDigit() } && imdbId.length in 1..10 -> "tt$imdbId"
                else -> null
            } ?: run {
                viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Invalid IMDB ID: $imdbId")
                return
            }

            // The limiter is acquired before every find request, so this lookup shares its pacing
            // with other callers of the same limiter.
            viewModel.rateLimiter.acquire()
            val findResult = viewModel.tmdbApiService.findByExternalId(
                externalId = cleanImdbId
            )

            // Any value other than "movie", including unknown ones, prefers TV results.
            val preferredType = when (mediaType) {
                "movie" -> ContentItem.ItemType.MOVIE
                else -> ContentItem.ItemType.TV_SHOW
            }
            val movieId = findResult.movieResults?.firstOrNull()?.id
            val showId = findResult.tvResults?.firstOrNull()?.id
            val resolvedId = if (preferredType == ContentItem.ItemType.MOVIE) {
                movieId ?: showId
            } else {
                showId ?: movieId
            }
            // This uses the same precedence as resolvedId, so the ID and its type always come from
            // the same list. For example, "movie" with no movie results and a TV result of 1399
            // gives 1399 and TV_SHOW through the third branch.
            val resolvedType = when {
                preferredType == ContentItem.ItemType.MOVIE && movieId != null -> ContentItem.ItemType.MOVIE
                preferredType == ContentItem.ItemType.TV_SHOW && showId != null -> ContentItem.ItemType.TV_SHOW
                movieId != null -> ContentItem.ItemType.MOVIE
                showId != null -> ContentItem.ItemType.TV_SHOW
                else -> null
            }

            // Both values are null only when neither list yields a first ID.
            if (resolvedId != null && resolvedType != null) {
                viewModel._uiState.value = DeepLinkViewModel.UiState.Resolved(
                    tmdbId = resolvedId,
                    itemType = resolvedType,
                    imdbId = cleanImdbId
                )
                return
            }

            viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Content not found for $cleanImdbId")
        } catch (e: Exception) {
            // Network and parsing failures are reported as Error with the exception message.
            viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Failed to resolve content: ${e.message}")
        }
    }

}
