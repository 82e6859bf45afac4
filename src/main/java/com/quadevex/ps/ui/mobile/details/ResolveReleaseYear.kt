package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches metadata from the addon, caches its episode list and resolves a TMDB ID from
 * the addon's TMDB ID, its IMDB ID or a TMDB title search. If none is found, the addon
 * metadata is applied to the UI state and 0 is returned.
 */
internal class ResolveReleaseYear(
    private val item: ContentItem,
    private val viewModel: MobileDetailsViewModel
) {
    suspend operator fun invoke(): Int {
        val addonUrl = item.sourceAddonUrl ?: return 0
        // stremioId wins over imdbId. With neither, 0 is returned before any network call.
        val stremId = item.stremioId ?: item.imdbId ?: return 0
        val type = item.stremioType ?: (if (item.itemType == ContentItem.ItemType.TV_SHOW) "series" else "movie")

        val metadata = viewModel.addonMetadataClient.fetchMetadata(addonUrl, type, stremId) ?: return 0

        // Episodes are cached before any TMDB lookup, so they stay set even when this returns 0.
        viewModel.episodes = metadata.getVideos()

        // The addon's TMDB ID is used if positive, otherwise the IMDB lookup runs. A lookup result
        // of 0 becomes null so the title search still runs.
        val resolvedTmdbId = metadata.getMoviedbId()?.takeIf { it > 0 }
            ?: metadata.getImdbId()?.takeIf { it.isNotBlank() }?.let { imdbId ->
                withContext(Dispatchers.IO) {
                    ResolveTmdbIdFromImdb(imdbId, viewModel, item.itemType).invoke()
                        .takeIf { it > 0 }
                }
            }

        if (resolvedTmdbId != null) return resolvedTmdbId

        val title = metadata.getName()
        if (!title.isNullOrBlank()) {
            val searchYear = metadata.getYear()?.toString() ?: metadata.getReleaseInfo()
            val searchedTmdbId: Int? = withContext(Dispatchers.IO) {
                SearchTmdbIdByTitle(searchYear, title, viewModel, item.itemType).invoke()
            }
            val validTmdbId = searchedTmdbId?.takeIf { it > 0 }
            if (validTmdbId != null) return validTmdbId
        }

        // UI state is patched only when every lookup failed, and on the Main dispatcher.
        withContext(Dispatchers.Main) { ApplyMetadataToState(viewModel, metadata).invoke() }
        return 0
    }
}
