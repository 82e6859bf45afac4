package com.quadevex.ps.ui.traktlist

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withPermit
import unnamed.SortCatalog

/**
 * Fetches and resolves a single paged response from the Trakt list endpoint
 * into hydrated [ContentItem] rows. Updates [TraktListViewModel.hasMorePages]
 * based on whether the API returned a full page (heuristic for "maybe more
 * data to fetch"). Top-level failures are caught and reported as an empty
 * list.
 */
internal class ListPageLoader(
    private val model: TraktListViewModel,
    private val listName: String?,
    private val page: Int,
) {

    /**
     * Children from async run in a nested scope. A failure in any fetch makes awaitAll throw,
     * and the whole page then falls into the catch below.
     */
    suspend fun CoroutineScope.load(): List<ContentItem> {
        return try {
            val resolvedSort = SortCatalog.resolveSort(
                "trakt_list",
                model.defaultSortBy,
                model.defaultSortHow,
                null,
            )
            // With no resolved sort, the request falls back to rank in ascending order.
            val response = model.apiService.getListItems(
                username = model.username,
                listSlug = listName ?: model.listId,
                sortBy = resolvedSort?.sortBy ?: "rank",
                sortHow = if (resolvedSort != null) resolvedSort.sortHow else "asc",
                pageNumber = page,
                limit = 20,
            )
            // Only a full page keeps paging on. For example, 20 items gives true and 19 gives
            // false.
            model.hasMorePages = response.size >= 20
            // Items of other types, or with no tmdb id, are dropped. Fetches that return null are
            // dropped after awaitAll.
            coroutineScope {
                response
                .mapNotNull { traktItem ->
                    when (traktItem.type) {
                        "movie" -> {
                            val movie = traktItem.movie
                            val tmdbId = movie?.ids?.tmdb
                            if (movie != null && tmdbId != null) {
                                async {
                                    // All fetches start at once, but each waits for a loadPermit
                                    // permit. This caps how many run concurrently.
                                    withLoadPermit {
                                        model.fetchMovieItem(tmdbId, movie.title, movie.year)
                                    }
                                }
                            } else null
                        }
                        "show" -> {
                            val show = traktItem.show
                            val tmdbId = show?.ids?.tmdb
                            if (show != null && tmdbId != null) {
                                async {
                                    withLoadPermit {
                                        model.fetchShowItem(tmdbId, show.title, show.year)
                                    }
                                }
                            } else null
                        }
                        else -> null
                    }
                }
                .awaitAll()
                .filterNotNull()
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as an empty page.
            throw e
        } catch (e: Exception) {
            Log.e("TraktListViewModel", "Failed to fetch Trakt list items (page=$page)", e)
            // A failed page stops any further paging.
            model.hasMorePages = false
            emptyList()
        }
    }

    private suspend inline fun <T> withLoadPermit(crossinline block: suspend () -> T): T =
        model.loadPermit.withPermit { block() }
}
