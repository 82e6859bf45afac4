/*
 * Sorts torrent infos by descending createdAt text; orEmpty turns null into an empty string, which
 * ranks last.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentInfo
import java.util.Comparator

private class TorBoxCreatedAtEmptyComparator : Comparator<TorBoxTorrentInfo> {
    override fun compare(a: TorBoxTorrentInfo, b: TorBoxTorrentInfo): Int = b.createdAt.orEmpty().compareTo(a.createdAt.orEmpty())
}
