/*
 * Sorts torrent infos by descending createdAt; compareValues ranks null lowest, so null entries
 * sort last.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentInfo
import java.util.Comparator

internal class TorBoxCreatedAtComparator : Comparator<TorBoxTorrentInfo> {
    override fun compare(a: TorBoxTorrentInfo, b: TorBoxTorrentInfo): Int = compareValues(b.createdAt, a.createdAt)
}
