/*
 * Turns MDBList entries into content items concurrently, one async task per entry. Each task holds
 * an enrichmentSemaphore permit while it resolves a TMDB id from the IMDb id and loads a movie or
 * show. Entries that can't be resolved or fail are dropped, and the rest keep input order.
 */
package com.quadevex.ps.domain

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ContentLoaderUseCase.enrichMdbListItems(mdbListItems: List<MdbListItem>): List<ContentItem> =
    coroutineScope {
        mdbListItems.map { item ->
            async {
                // Any mediaType other than exactly "movie" is loaded as a show.
                val isMovie = item.mediaType == "movie"
                enrichmentSemaphore.acquire()
                try {
                    val resolvedId =
                        resolveTmdbId(item.imdbId, isMovie)
                            ?: return@async null
                    if (isMovie) {
                        loadMovieItem(resolvedId, item.title, item.year)
                    } else {
                        loadShowItem(resolvedId, item.title, item.year)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed entry becomes null, so it doesn't fail the whole batch.
                    Log.w("ContentLoaderUseCase", "Failed to enrich MDBList item ${item.imdbId}", e)
                    null
                } finally {
                    enrichmentSemaphore.release()
                }
            }
        }.awaitAll().filterNotNull()
    }
