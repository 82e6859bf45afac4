/*
 * Starts one async child per item in the given scope, passing each its list index so results land
 * in place, then suspends until all finish; a failing child makes awaitAll throw.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal class EnrichAllJob(
    private val items: List<ContentItem>,
    private val semaphore: Semaphore,
    private val viewModel: GridViewModel,
    private val results: ArrayList<ContentItem>
) {
    suspend fun run(scope: CoroutineScope) {
        val jobs = items.mapIndexed { index, item ->
            scope.async {
                EnrichItemJob(item, semaphore, viewModel, results, index).run()
            }
        }
        jobs.awaitAll()
    }
}
