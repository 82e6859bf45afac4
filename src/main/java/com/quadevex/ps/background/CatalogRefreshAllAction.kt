/*
 * Starts every catalog refresh at once with forceOnline set to false, logs each one that throws,
 * and returns how many failed; coroutineScope waits for all of them before the count is taken.
 */
package com.quadevex.ps.background

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class CatalogRefreshAllAction(
    private val entries: List<Pair<String, suspend (forceOnline: Boolean) -> Unit>>,
    private val worker: CatalogRefreshWorker,
) {
    // Returns the number of catalogs whose refresh failed.
    suspend operator fun invoke(): Int = coroutineScope {
        entries.map { (catalogId, refresh) ->
            async {
                // takeIf keeps catalogId only when refresh threw, so counting non-null results
                // gives the failure count; for example, three entries with one throwing give 1.
                catalogId.takeIf {
                    try {
                        refresh(false)
                        false
                    } catch (e: Exception) {
                        Log.e("CatalogRefreshWorker", "Catalog refresh failed for $catalogId", e)
                        true
                    }
                }
            }
        }.awaitAll().count { it != null }
    }
}
