/*
 * Fetches enriched details for one content item on the IO dispatcher. It then passes them to the
 * fragment's showItem and bindItem, but only if the calling scope is still active, the result is
 * not null and the fragment still shows the position this load was created for.
 */
package com.quadevex.ps.ui.actor

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ActorDetailsLoader(
    private val fragment: ActorDetailsFragment,
    private val item: ContentItem,
    private val position: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        val enriched = withContext(Dispatchers.IO) { EnrichHeroDetails(item, fragment)() }
        if (!scope.isActive || enriched == null) return
        // Only apply the result if the fragment still shows the same position
        if (position == fragment.currentPosition) {
            fragment.showItem(enriched)
            fragment.bindItem(enriched)
        }
    }
}
