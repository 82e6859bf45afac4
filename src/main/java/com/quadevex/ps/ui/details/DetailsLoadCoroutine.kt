/*
 * Runs the details-screen load as a suspend lambda on a CoroutineScope. It tries successive ways
 * to obtain a TMDB id, each on the IO dispatcher, and then hands that id to the movie or TV path
 * of the DetailsFragment. A later lookup runs only while the id is still zero or negative. Any
 * exception other than cancellation is logged and turned into the fragment's error state.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import android.view.View
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class DetailsLoadCoroutine(
    private val item: ContentItem,
    private val fragment: DetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadAndDispatch()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DetailsFragment", "Error fetching details data", e)
            fragment.showError()
        }
    }

    // Resolves a TMDB id from the IMDb id, the source addon or a title search, in that order.
    private suspend fun loadAndDispatch() {
        var tmdbId = item.tmdbId
        if (tmdbId <= 0) {
            val imdbId = item.imdbId
            if (!imdbId.isNullOrBlank()) {
                tmdbId = withContext(Dispatchers.IO) { ResolveTmdbIdLambda(imdbId, fragment, item.itemType)() }
            }
        }
        if (tmdbId <= 0) {
            val sourceAddonUrl = item.sourceAddonUrl
            val stremioId = item.stremioId
            if (!sourceAddonUrl.isNullOrBlank() && !stremioId.isNullOrBlank()) {
                tmdbId = withContext(Dispatchers.IO) { MetadataResolver(item, fragment).resolve() }
            }
        }
        if (tmdbId <= 0 && item.title.isNotBlank()) {
            val title = item.title
            val year = item.year
            tmdbId = withContext(Dispatchers.IO) { TmdbTitleSearch(year, title, fragment, item.itemType)() }
        }
        // With no id, a non-blank overview means content is already on screen, so it is kept
        // rather than replaced by an error; TV shows then get their fallback view.
        if (tmdbId <= 0) {
            if (fragment.overview.text.isBlank()) {
                Log.w("DetailsFragment", "Unable to resolve TMDB ID for item: " + item.title)
                fragment.showError()
                return
            }
            if (item.itemType == ContentItem.ItemType.TV_SHOW) {
                fragment.showTvShowFallback()
            }
            return
        }
        when (item.itemType) {
            ContentItem.ItemType.MOVIE -> {
                fragment.tvShowSection.visibility = View.GONE
                withContext(Dispatchers.IO) { fetchMovieDetails(tmdbId, fragment) }
            }
            ContentItem.ItemType.TV_SHOW -> fragment.loadTvShow(tmdbId)
            else -> {}
        }
    }
}
