/*
 * Enriches a batch of Stremio items with one async lookup per item, each holding a pageRequests
 * permit, and keeps the results in input order.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Parallel variant of [EnrichStremioItem] over the full batch. */
internal class EnrichStremioItems(
    private val items: List<ContentItem>,
    private val viewModel: UserCollectionContentViewModel
) {
    suspend operator fun invoke(): List<ContentItem> = coroutineScope {
        // Non-MOVIE items are looked up as shows, and a failed lookup keeps the original item.
        items.map { item ->
            val isMovie = item.itemType == ContentItem.ItemType.MOVIE
            async { EnrichStremioItem(viewModel, item, isMovie).invoke() }
        }.awaitAll().filterNotNull()
    }
}
