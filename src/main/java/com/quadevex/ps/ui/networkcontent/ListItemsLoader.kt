/*
 * Turns Trakt list items tagged as movie (true) or show (false) into ContentItems by starting one
 * async detail fetch per item in the given scope and then waiting for all of them.
 */
package com.quadevex.ps.ui.networkcontent

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Resolves every list item with a TMDB id concurrently; the flag marks movies (true) or shows (false). */
internal suspend fun ListItemsLoader(
    scope: CoroutineScope,
    items: List<Pair<TraktListItem, Boolean>>,
    viewModel: NetworkContentViewModel
): List<ContentItem> {
    // An item without a TMDB id makes the let chain yield null, so mapNotNull drops it and no
    // coroutine starts for it.
    val deferred =
        items.mapNotNull { (listItem, isMovie) ->
            if (isMovie) {
                listItem.movie?.ids?.tmdb?.toInt()?.let { tmdbId ->
                    scope.async { MovieItemLoader(viewModel, tmdbId, listItem) }
                }
            } else {
                listItem.show?.ids?.tmdb?.toInt()?.let { tmdbId ->
                    scope.async { ShowItemLoader(viewModel, tmdbId, listItem) }
                }
            }
        }
    // awaitAll keeps input order; fetches that return null are then removed, so the result can be
    // shorter than items.
    return deferred.awaitAll().filterNotNull()
}
