/*
 * Fetches one page of up to 40 Trakt list entries for the view model's user and list, then
 * resolves each movie or show entry to a library ContentItem through the view model's lookups.
 * Sort settings come from SortCatalog and default to rank ascending, and the view model's page
 * token is sent as the cursor. The view model's hasMoreItems flag is set from the page size and
 * cleared on failure. Lookups run concurrently but each holds the view model's lock, so they
 * execute one at a time, and entries without a TMDB id, of other types, or with no match are
 * dropped.
 */
package com.quadevex.ps.ui.grid

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/** Loads one page of Trakt list items, mapped to library [ContentItem]s. */
class TraktListPageLoader(
    private val viewModel: GridViewModel,
    private val pageNumber: Int,
) {
    /**
     * The async lookups below run in a nested scope, so a failed lookup falls into the catch below
     * instead of failing the caller's scope; cancelling the caller still cancels them.
     */
    suspend operator fun CoroutineScope.invoke(): List<ContentItem> {
        return try {
            val resolved = SortCatalog.resolveSort("trakt_list", viewModel.sortBy, viewModel.sortHow, null)
            val cursor = viewModel.fetchPageToken()
            val listItems = viewModel.traktApi.getListItems(
                username = viewModel.username,
                listSlug = viewModel.listSlug,
                sortBy = resolved?.sortBy ?: "rank",
                sortHow = resolved?.sortHow ?: "asc",
                cursor = cursor,
                pageNumber = pageNumber,
                limit = 40,
            )
            // A full page implies more may follow: 40 entries gives true, while 39 gives false and
            // stops paging.
            viewModel.hasMoreItems = listItems.size >= 40
            // An empty first page fetched with a cursor is retried once without it.
            val page = listItems.ifEmpty {
                // Only page 1 is retried, and later empty pages return the empty list unchanged.
                if (cursor != null && pageNumber == 1) {
                    viewModel.traktApi.getListItems(
                        username = viewModel.username,
                        listSlug = viewModel.listSlug,
                        sortBy = resolved?.sortBy ?: "rank",
                        sortHow = resolved?.sortHow ?: "asc",
                        pageNumber = pageNumber,
                        limit = 40,
                    ).also { viewModel.hasMoreItems = it.size >= 40 }
                } else {
                    listItems
                }
            }
            coroutineScope {
                page
                .mapNotNull { item ->
                    when (item.type) {
                        "movie" -> item.movie?.ids?.tmdb?.let { tmdbId ->
                            async {
                                // Because the lock is shared, the async blocks overlap only while
                                // waiting for it.
                                viewModel.lock.withLock {
                                    // The non-null movie is already proven by the ?.let on its
                                    // TMDB id.
                                    viewModel.findMovieContent(tmdbId.toInt(), item.movie!!.title, item.movie!!.year)
                                }
                            }
                        }
                        "show" -> item.show?.ids?.tmdb?.let { tmdbId ->
                            async {
                                viewModel.lock.withLock {
                                    viewModel.findShowContent(tmdbId.toInt(), item.show!!.title, item.show!!.year)
                                }
                            }
                        }
                        else -> null
                    }
                }
                .awaitAll()
                .filterNotNull()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow it.
            throw e
        } catch (e: Exception) {
            Log.e("GridViewModel", "Failed to fetch Trakt list items page $pageNumber", e)
            // On any failure paging stops and this page yields no items.
            viewModel.hasMoreItems = false
            emptyList()
        }
    }
}
