/*
 * Loads ContentItems for a list of Trakt entries in parallel, each entry paired with a flag that
 * chooses between the movie and show loaders. Entries without a TMDB id for the chosen kind get no
 * coroutine at all.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.TwoTuple

// Each Deferred loads either a movie or a show by its TMDB id – fetchMovieDetails / fetchShowDetails
internal class LoadContentItems(
    private val contentItem: List<TwoTuple<TraktListItem, Boolean>>,
    private val item: UserCollectionContentViewModel,
) {
    /**
     * Inside coroutineScope, a failure in any child cancels its siblings and is thrown from load.
     * Results keep input order, and null loads are dropped.
     */
    suspend fun load(): List<ContentItem> = coroutineScope {
        contentItem.mapNotNull { (listItem, isMovie) ->
            if (isMovie) {
                val movieId = listItem.movie?.ids?.tmdb
                movieId?.let {
                    async { LoadMovieItem(item, it, listItem).load() }
                }
            } else {
                val showId = listItem.show?.ids?.tmdb
                showId?.let {
                    async { LoadShowItem(item, it, listItem).load() }
                }
            }
        }.awaitAll().filterNotNull()
    }
}
