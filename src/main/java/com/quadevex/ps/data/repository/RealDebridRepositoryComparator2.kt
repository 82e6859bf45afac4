/*
 * Sorts torrent list items by added, largest first: compareValues receives b before a, which
 * reverses the natural ascending order.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTorrentListItem
import java.util.Comparator

class RealDebridRepositoryComparator2<T> : Comparator<RealDebridTorrentListItem> {
    override fun compare(a: RealDebridTorrentListItem, b: RealDebridTorrentListItem): Int =
        compareValues(b.added, a.added)
}
