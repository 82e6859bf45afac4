/*
 * Turns one batch of indexed shows into content, image and rating entity triples, one per show, in
 * batch order. The caller supplies the coroutine scope, and invoke suspends until every fetch has
 * finished.
 */
package com.quadevex.ps.data.repository

import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity
import com.quadevex.ps.data.model.trakt.TraktShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Fetches the entries of a show batch concurrently on the IO dispatcher and collects them for caching */
private class ShowBatchResults(
    private val batch: List<IndexedValue<TraktShow>>,
    private val repository: MediaRepository,
    private val category: String,
    private val basePosition: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Triple<MediaContentEntity, MediaImageEntity, MediaRatingEntity>> {
        val deferredShows = batch.map { (index, show) ->
            scope.async(Dispatchers.IO) {
                // Each show passes its original batch index along with basePosition, not its place
                // within this batch.
                repository.fetchShowEntry(show, category, basePosition, index)
            }
        }
        // If any fetch fails, awaitAll throws that error, so no partial list is returned.
        return deferredShows.awaitAll()
    }
}
