/*
 * Orders continue-watching items by last-watched time, newest first.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem

class LastWatchedDescendingComparator<T> : Comparator<ContinueWatchingItem> {
    /**
     * Passing b before a inverts the natural ascending order of the timestamps.
     */
    override fun compare(a: ContinueWatchingItem, b: ContinueWatchingItem) =
        // Descending order (most recent first)
        compareValues(b.lastWatchedAtMillis, a.lastWatchedAtMillis)
}
