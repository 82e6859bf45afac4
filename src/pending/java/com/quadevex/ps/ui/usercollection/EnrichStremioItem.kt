package com.quadevex.ps.ui.usercollection

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException

/**
 * Enriches a Stremio catalog item with TMDB data. Uses the item's TMDB ID
 * when set, otherwise resolves it from the IMDB ID, and replaces the item
 * with the hydrated counterpart. Falls back to [item] unchanged if no TMDB
 * ID can be resolved or the lookup fails.
 *
 * Holds a permit of [UserCollectionContentViewModel.pageRequests] while it runs.
 */
internal class EnrichStremioItem(
    private val viewModel: UserCollectionContentViewModel,
    private val item: ContentItem,
    private val isMovie: Boolean
) {
    suspend operator fun invoke(): ContentItem? {
        viewModel.pageRequests.withPermit {
            try {
                // A zero or negative TMDB ID counts as unset.
                var tmdbId = if (item.tmdbId > 0) item.tmdbId else null

                val imdbId = item.imdbId
                // Only IDs with the "tt" prefix go to the external-ID lookup. Any other ID leaves
                // tmdbId null, so the item is returned unchanged.
                if (tmdbId == null && imdbId != null && imdbId.startsWith("tt")) {
                    val resp = viewModel.tmdbApiService.findByExternalId(imdbId)
                    tmdbId = if (isMovie) {
                        // The first match wins. A null or empty result list leaves tmdbId null.
                        resp.movieResults?.firstOrNull()?.id
                    } else {
                        resp.tvResults?.firstOrNull()?.id
                    }
                }

                if (tmdbId != null) {
                    return if (isMovie) {
                        // A non-numeric year is passed on as null.
                        viewModel.fetchMovieDetails(tmdbId, item.title, item.year?.toIntOrNull())
                    } else {
                        viewModel.fetchShowDetails(tmdbId, item.title, item.year?.toIntOrNull())
                    }
                }
                return item
            } catch (e: CancellationException) {
                // Rethrown so cancellation isn't caught below and answered with the unenriched
                // item.
                throw e
            } catch (e: Exception) {
                Log.w("UserCollectionVM", "Failed to enrich Stremio item ${item.imdbId}", e)
                return item
            }
        }
    }
}
