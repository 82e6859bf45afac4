/*
 * Sorts torrent infos by descending createdAt, comparing b to a; null values sort after non-null
 * ones.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentInfo
import java.util.Comparator

private class TorBoxCreatedAtReverseComparator : Comparator<TorBoxTorrentInfo> {
    override fun compare(a: TorBoxTorrentInfo, b: TorBoxTorrentInfo): Int = compareValues(b.createdAt, a.createdAt)
}
