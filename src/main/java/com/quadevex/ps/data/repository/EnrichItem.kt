/*
 * Runs one repository enrichment of a continue-watching item while holding a permit from the
 * shared semaphore, which caps concurrent enrichments.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun enrichItem(
    sem: Semaphore,
    repo: ContinueWatchingRepository,
    item: ContinueWatchingItem,
): ContentItem? = sem.withPermit { repo.enrichToContentItem(item) }
