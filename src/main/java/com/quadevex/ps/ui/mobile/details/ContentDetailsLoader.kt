/*
 * Loads details for one ContentItem by first settling on a positive TMDB ID through a chain of
 * fallbacks, then handing off to the movie or show loader. Each fallback runs only while the ID is
 * still zero or below: the stored ID, an IMDB lookup, ResolveReleaseYear when addon data exists,
 * then a title search. All state goes through viewModel.uiStateFlow as copies, so untouched fields
 * keep their values.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Main orchestrator for loading content details.
 * Resolves TMDB ID and delegates to movie details loader or show details loader.
 */
internal class ContentDetailsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val item: ContentItem,
) {
    suspend fun load() {
        // Clearing error here keeps a message from an earlier load from showing next to the new
        // spinner.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = true, error = null)

        try {
            // Resolve the TMDB ID
            val tmdbId = when {
                item.tmdbId > 0 -> item.tmdbId

                // With no IMDB ID there is nothing to look up, so a stored ID of 0 is passed on
                // unchanged to the later fallbacks.
                item.imdbId.isNullOrBlank() -> item.tmdbId

                else -> {
                    withContext(Dispatchers.IO) {
                        ResolveTmdbIdFromImdb(item.imdbId, viewModel, item.itemType)()
                    }
                }
            }.let { tmdbId ->
                val needsRelease = tmdbId <= 0 &&
                    !item.sourceAddonUrl.isNullOrBlank() &&
                    !item.stremioId.isNullOrBlank()
                // This step runs only when the ID is still unresolved and both sourceAddonUrl and
                // stremioId are non-blank.
                if (!needsRelease) {
                    tmdbId
                } else {
                    withContext(Dispatchers.IO) {
                        ResolveReleaseYear(item, viewModel)()
                    }
                }
            }.let { tmdbId ->
                if (tmdbId > 0 || item.title.isBlank()) {
                    tmdbId
                } else {
                    // The title search is the last fallback and is skipped for a blank title,
                    // leaving the ID at zero or below.
                    withContext(Dispatchers.IO) {
                        SearchTmdbIdByTitle(item.year, item.title, viewModel, item.itemType)()
                    }
                }
            }

            if (tmdbId <= 0) {
                // If an enriched overview is already in state, loading ends without an error, and
                // shows still get addon-built seasons.
                if (viewModel.uiStateFlow.value.enrichedOverview != null) {
                    item.title
                    viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = false)
                    if (item.itemType == ContentItem.ItemType.TV_SHOW) {
                        viewModel.buildAddonSeasons()
                    }
                    return
                }
                Log.w("MobileDetailsViewModel", "Unable to resolve TMDB ID for item: ${item.title}")
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    isLoading = false,
                    error = "Unable to load details",
                )
                return
            }

            when (item.itemType) {
                ContentItem.ItemType.MOVIE ->
                    withContext(Dispatchers.IO) {
                        // The movie loader gets the IO withContext scope as its receiver and the
                        // resolved positive ID.
                        viewModel.LoadMovieDetails(this, viewModel, tmdbId)
                    }

                ContentItem.ItemType.TV_SHOW ->
                    withContext(Dispatchers.IO) {
                        ShowDetailsLoader(viewModel, tmdbId).load(this)
                    }

                else -> { /* No-op for other types */ }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so a cancelled load stops instead
            // of being reported as "Failed to load details".
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error loading details", e)
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                isLoading = false,
                error = "Failed to load details",
            )
        }
    }
}
