package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem
import kotlinx.coroutines.delay

/**
 * Removes the playback entry of every item in [items] that has one, pausing between calls.
 * Returns false if any removal threw.
 */
suspend fun ContinueWatchingRepository.clearAllItems(
    items: List<ContinueWatchingItem>,
    perItemDelayMillis: Long
): Boolean {
    var allDeleted = true
    // One failed removal does not stop the loop, and items without a playbackId are skipped.
    items.forEach { item ->
        val playbackId = item.playbackId ?: return@forEach
        val deleted = runCatching { removePlayback(playbackId) }.isSuccess
        if (!deleted) allDeleted = false
        // The pause follows every attempted removal, including failed ones.
        delay(perItemDelayMillis)
    }
    return allDeleted
}
