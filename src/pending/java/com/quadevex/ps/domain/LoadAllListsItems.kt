/*
 * Loads one item per category group concurrently through loadCategoryItem. The results follow the
 * TreeMap's sorted key order, because awaitAll returns them in list order, and null results are
 * dropped.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import java.util.TreeMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ContentLoaderUseCase.loadAllListsItems(
    groups: TreeMap<String, List<MdbListItem>>
): List<ContentItem> = coroutineScope {
    groups.map { (categoryName, items) ->
        async {
            loadCategoryItem(categoryName, items)
        }
    }.awaitAll().filterNotNull()
}
