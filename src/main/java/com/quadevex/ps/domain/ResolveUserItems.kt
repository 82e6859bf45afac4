/*
 * Turns stored Trakt user items into content items, loading each movie or show concurrently under
 * the shared permits and stamping list and watch times as ISO-8601 strings.
 */
package com.quadevex.ps.domain

import java.time.Instant
import com.quadevex.ps.data.local.entity.TraktUserItem
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withPermit

internal suspend fun ContentLoaderUseCase.resolveUserItems(inputItems: List<TraktUserItem>): List<ContentItem> {
    return coroutineScope {
        // Items without a TMDB id are dropped before any work starts, and unknown item types yield
        // null, which is filtered out after awaitAll, so the output keeps input order minus
        // skipped items.
        inputItems.mapNotNull { item ->
            item.tmdbId?.let { tmdbId ->
                async {
                    permits.withPermit {
                        val base = when (item.itemType) {
                            "MOVIE" -> loadMovieItem(tmdbId, item.title, item.year?.toIntOrNull())
                            "SHOW" -> loadShowItem(tmdbId, item.title, item.year?.toIntOrNull())
                            else -> null
                        }
                        // listedAt falls back to collectedAt; for example, epoch millis 0 becomes
                        // "1970-01-01T00:00:00Z".
                        base?.copy(
                            listedAt = (item.listedAt ?: item.collectedAt)?.let { Instant.ofEpochMilli(it).toString() },
                            watchedAt = item.watchedAt?.let { Instant.ofEpochMilli(it).toString() }
                        )
                    }
                }
            }
        }.awaitAll().filterNotNull()
    }
}
