/*
 * Enriches a whole MDBList batch with one async lookup per item, each holding a pageRequests
 * permit, then keeps the non-null results in input order.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Parallel variant of [EnrichMdbListItem] over the full batch. */
internal class EnrichMdbListItems(
    private val items: List<MdbListItem>,
    private val viewModel: UserCollectionContentViewModel
) {
    suspend operator fun invoke(): List<ContentItem> = coroutineScope {
        // Any mediaType other than exactly "movie" is looked up as a show.
        items.map { item ->
            val isMovie = item.mediaType == "movie"
            async { EnrichMdbListItem(viewModel, item, isMovie).invoke() }
        }.awaitAll().filterNotNull()
    }
}
