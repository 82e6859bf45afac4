package com.quadevex.ps.ui.usercollection

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException

/**
 * Enriches an MDBList item with TMDB data while holding a permit of
 * [UserCollectionContentViewModel.pageRequests].
 * Returns null when the IMDB ID can't be resolved to a TMDB ID or the
 * lookup fails.
 */
internal class EnrichMdbListItem(
    private val viewModel: UserCollectionContentViewModel,
    private val item: MdbListItem,
    private val isMovie: Boolean
) {
    suspend operator fun invoke(): ContentItem? {
        // The permit is held across both the ID resolution and the details fetch, so pageRequests
        // limits whole enrichments rather than single calls.
        viewModel.pageRequests.withPermit {
            try {
                val tmdbId = viewModel.resolveTmdbId(item.imdbId, isMovie) ?: return null
                return if (isMovie) {
                    viewModel.fetchMovieDetails(tmdbId, item.title, item.year)
                } else {
                    viewModel.fetchShowDetails(tmdbId, item.title, item.year)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation isn't swallowed by the generic catch below and turned
                // into a dropped item.
                throw e
            } catch (e: Exception) {
                Log.w("UserCollectionVM", "Failed to enrich MDBList item ${item.imdbId}", e)
                return null
            }
        }
    }
}
